// Stand-in for the app's backend, for local runs and tests: the in-memory state (accounts, codes,
// devices, orders, notices, invitations, commissions), seeded from seed.json. Nothing is persisted.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class Store {

    /** The one date-time format of this server: expire_in, order times, records, filters. */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final String ORDER_UNPAID = "待支付";
    public static final String ORDER_PAID = "已支付";
    public static final String WITHDRAW_PENDING = "待审核";
    public static final String INCOME_INVITE = "邀请奖励";

    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{6,15}$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** A business rule said no: the server answers status "fail" with this message. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public Fail(String message) {
            super(message);
        }
    }

    /** A verification code as a real server would send it by SMS or e-mail. */
    public static final class Code {
        public final String name;
        public final String code;
        public final String key;
        public final String channel;
        public final Instant issuedAt;
        public boolean used;

        Code(String name, String code, String key, String channel, Instant issuedAt) {
            this.name = name;
            this.code = code;
            this.key = key;
            this.channel = channel;
            this.issuedAt = issuedAt;
        }
    }

    public static final class Device {
        public int type;
        public String name;
        public String model;
        public String imei;
        public Instant loginTime;
        public Instant latestLoginTime;
    }

    public static final class Card {
        public int tokenId;
        public String maskedPan;
        public String brand;
        public String subBrand;
        public String expiry;
    }

    public static final class Invite {
        public int inviterId;
        public int inviteeId;
        public String inviteeName;
        public int giftDays;
        public Instant createdAt;
    }

    public static final class Income {
        public int id;
        public int userId;
        public String fromName;
        public BigDecimal money;
        public String type;
        public String explain;
        public Instant createdAt;
    }

    public static final class Withdrawal {
        public int id;
        public int userId;
        public BigDecimal money;
        public String address;
        public String state;
        public Instant createdAt;
        public Instant processedAt;
    }

    public static final class User {
        public final int id;
        public String username;
        public String password;
        public Instant createdAt;
        public Instant expireAt;
        public String vipType;
        public String inviteCode;
        public Integer inviterId;
        public BigDecimal totalCommission = BigDecimal.ZERO;
        public BigDecimal withdrawable = BigDecimal.ZERO;
        public BigDecimal frozen = BigDecimal.ZERO;
        public String gptDeviceId;
        public final List<Device> devices = new ArrayList<>();
        public final List<Card> cards = new ArrayList<>();
        public final Set<Integer> readNotices = new HashSet<>();

        User(int id) {
            this.id = id;
        }
    }

    public static final class Goods {
        public int id;
        public String type;
        public String name;
        public int days;
        public BigDecimal price;
        public BigDecimal crossedPrice;
        public int isHot;
        public int isVip;
        public int label;
        public int sort;
        public String desc;
        public String tips;
        public String color;
        public String equity;
        public Instant createdAt;
    }

    /** An order. Only test code may set {@code paid}; no request of this server does. */
    public static final class Order {
        public final String orderNum;
        public final int userId;
        public final Goods goods;
        public final String payType;
        public final BigDecimal amount;
        public final Instant createdAt;
        public volatile boolean paid;
        public volatile boolean credited;

        Order(String orderNum, int userId, Goods goods, String payType, Instant createdAt) {
            this.orderNum = orderNum;
            this.userId = userId;
            this.goods = goods;
            this.payType = payType;
            this.amount = goods.price;
            this.createdAt = createdAt;
        }
    }

    public static final class Node {
        public String name;
        public String server;
        /** A port number, or "self" for the port this server listens on. */
        public String port;
        public String method;
        public String obfs;
        public String obfsparam;
        public String password;
        public String protocol;
        public String protoparam;
        public String protocolparam;
        public String vipType;
        public Country country;
    }

    public static final class Country {
        public String code;
        public String name;
        public String flag;
        public final List<Node> nodes = new ArrayList<>();
    }

    public static final class Notice {
        public int id;
        public String title;
        public String summary;
        public String content;
        public Instant createdAt;
    }

    /** The seed file as read; catalog parts that hold no state are rendered from it directly. */
    public final JsonObject seed;
    private final JsonObject settings;
    private final SecureRandom random = new SecureRandom();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Invite> invites = new ArrayList<>();
    private final List<Income> incomes = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<Goods> goods = new ArrayList<>();
    private final List<Country> countries = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<String> serviceMessages = new ArrayList<>();
    private int nextUserId = 1001;
    private int nextRecordId = 1;
    private int nextTokenId = 1;
    private int orderSeq = 1;

    public Store(JsonObject seed) {
        this.seed = seed;
        this.settings = seed.getAsJsonObject("settings");
        Instant now = now();
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            Country country = new Country();
            country.code = str(c, "country_code");
            country.name = str(c, "country_name");
            country.flag = str(c, "flag");
            for (JsonElement ne : c.getAsJsonArray("nodes")) {
                JsonObject n = ne.getAsJsonObject();
                Node node = new Node();
                node.name = str(n, "name");
                node.server = str(n, "server");
                node.port = str(n, "port");
                node.method = str(n, "method");
                node.obfs = str(n, "obfs");
                node.obfsparam = str(n, "obfsparam");
                node.password = str(n, "password");
                node.protocol = str(n, "protocol");
                node.protoparam = str(n, "protoparam");
                node.protocolparam = str(n, "protocolparam");
                node.vipType = str(n, "vip_type");
                node.country = country;
                country.nodes.add(node);
            }
            countries.add(country);
        }
        JsonObject goodsByType = seed.getAsJsonObject("goods");
        for (String type : goodsByType.keySet()) {
            for (JsonElement e : goodsByType.getAsJsonArray(type)) {
                JsonObject o = e.getAsJsonObject();
                Goods g = new Goods();
                g.id = o.get("id").getAsInt();
                g.type = type;
                g.name = str(o, "name");
                g.days = o.get("days").getAsInt();
                g.price = o.get("price").getAsBigDecimal();
                g.crossedPrice = o.has("crossed_price") ? o.get("crossed_price").getAsBigDecimal() : g.price;
                g.isHot = intOr(o, "is_hot", 0);
                g.isVip = intOr(o, "is_vip", 0);
                g.label = intOr(o, "label", 0);
                g.sort = intOr(o, "sort", 0);
                g.desc = str(o, "desc");
                g.tips = str(o, "tips");
                g.color = str(o, "color");
                g.equity = str(o, "equity");
                g.createdAt = now.minus(intOr(o, "days_ago", 30), ChronoUnit.DAYS);
                goods.add(g);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject o = e.getAsJsonObject();
            Notice n = new Notice();
            n.id = o.get("id").getAsInt();
            n.title = str(o, "title");
            n.summary = str(o, "summary");
            n.content = str(o, "content");
            n.createdAt = now.minus(intOr(o, "days_ago", 0), ChronoUnit.DAYS).minus(intOr(o, "hours_ago", 0), ChronoUnit.HOURS);
            notices.add(n);
        }
        notices.sort(Comparator.comparing((Notice n) -> n.createdAt).reversed().thenComparing(n -> -n.id));
        for (JsonElement e : seed.getAsJsonArray("users")) {
            seedUser(e.getAsJsonObject(), now);
        }
    }

    private void seedUser(JsonObject o, Instant now) {
        User u = newUser(str(o, "username"), str(o, "password"), now);
        u.createdAt = now.minus(intOr(o, "registered_days_ago", 0), ChronoUnit.DAYS);
        u.expireAt = now.plus(Duration.ofHours(Math.round(o.get("days_left").getAsDouble() * 24)));
        u.vipType = str(o, "vip_type");
        if (o.has("invite_code")) {
            u.inviteCode = str(o, "invite_code");
        }
        String inviter = str(o, "invited_by");
        if (inviter != null) {
            User by = userByName(inviter);
            if (by == null) {
                throw new IllegalArgumentException("seed user " + u.username + " is invited by unknown " + inviter);
            }
            recordInvite(by, u, u.createdAt);
        }
    }

    // ---- time and settings ------------------------------------------------------------------

    public Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    public static String format(Instant t) {
        return t == null ? "" : TIME.format(LocalDateTime.ofInstant(t, ZoneId.systemDefault()));
    }

    public static Instant parseTime(String text) {
        try {
            return LocalDateTime.parse(text.trim(), TIME).atZone(ZoneId.systemDefault()).toInstant();
        } catch (DateTimeParseException e) {
            throw new Fail("Dates must look like yyyy-MM-dd HH:mm:ss");
        }
    }

    public int setting(String name) {
        return settings.get(name).getAsInt();
    }

    public String settingText(String name) {
        return settings.get(name).getAsString();
    }

    public JsonObject settings() {
        return settings;
    }

    // ---- codes ------------------------------------------------------------------------------

    /** Issues a code for a phone number or e-mail and prints it, as an SMS or e-mail would carry it. */
    public synchronized Code issueCode(String name, String channel) {
        name = requireAccountName(name);
        String code = String.format("%06d", random.nextInt(1_000_000));
        String key = Integer.toHexString(random.nextInt(0x10000000) + 0x10000000);
        Code c = new Code(name, code, key, channel, now());
        codes.put(name, c);
        System.out.println("CODE for " + name + ": " + code + " (key " + key + ", by " + channel + ")");
        return c;
    }

    /** The last code issued for this phone number or e-mail, or null. */
    public synchronized Code lastCode(String name) {
        return name == null ? null : codes.get(name.trim());
    }

    /** Checks a code and uses it up. A code sent by SMS also needs its key; one sent by e-mail only when a key is given. */
    private void useCode(String name, String code, String key) {
        Code c = codes.get(name);
        if (c == null || c.used) {
            throw new Fail("Request a verification code first");
        }
        if (c.issuedAt.plus(setting("codeMinutes"), ChronoUnit.MINUTES).isBefore(now())) {
            throw new Fail("The verification code has expired, request a new one");
        }
        if (code == null || !c.code.equals(code.trim())) {
            throw new Fail("Wrong verification code");
        }
        boolean keyGiven = key != null && !key.isEmpty();
        if ((keyGiven || "sms".equals(c.channel)) && !c.key.equals(key)) {
            throw new Fail("The verification code does not belong to this request");
        }
        c.used = true;
    }

    /** True for a phone number or an e-mail address. */
    public static boolean isAccountName(String name) {
        return name != null && (PHONE.matcher(name.trim()).matches() || EMAIL.matcher(name.trim()).matches());
    }

    private static String requireAccountName(String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("Enter a phone number or an e-mail address");
        }
        name = name.trim();
        if (!isAccountName(name)) {
            throw new Fail("Enter a valid phone number or e-mail address");
        }
        return name;
    }

    // ---- accounts ---------------------------------------------------------------------------

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized User userByName(String name) {
        if (name == null) {
            return null;
        }
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(name.trim())) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The user with this id (as sent in UserID / uid), or a fail answer. */
    public synchronized User requireUser(String id) {
        User u = null;
        try {
            u = id == null ? null : users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            // not a number: no such user
        }
        if (u == null) {
            throw new Fail("No such user, please log in again");
        }
        return u;
    }

    public synchronized User requireUserByName(String name) {
        User u = userByName(name);
        if (u == null) {
            throw new Fail("No such user, please log in again");
        }
        return u;
    }

    private User newUser(String username, String password, Instant now) {
        User u = new User(nextUserId++);
        u.username = username;
        u.password = password;
        u.createdAt = now;
        u.expireAt = now.plus(setting("newUserDays"), ChronoUnit.DAYS);
        u.vipType = settingText("newUserVipType");
        u.inviteCode = newInviteCode();
        users.put(u.id, u);
        return u;
    }

    private String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(random.nextInt(letters.length())));
            }
            if (userByInviteCode(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    public synchronized User userByInviteCode(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (code.trim().equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    private static void checkPasswords(String password, String repassword) {
        if (password == null || password.length() < 6) {
            throw new Fail("The password needs at least 6 characters");
        }
        if (repassword != null && !password.equals(repassword)) {
            throw new Fail("The two passwords differ");
        }
    }

    /** Registers a phone or e-mail account; inviteCode may name an inviter (anything else is ignored). */
    public synchronized User register(String name, String password, String repassword, String code, String key,
                                      String inviteCode) {
        name = requireAccountName(name);
        if (userByName(name) != null) {
            throw new Fail("This account is already registered");
        }
        checkPasswords(password, repassword == null ? "" : repassword);
        useCode(name, code, key);
        User u = newUser(name, password, now());
        User inviter = userByInviteCode(inviteCode);
        if (inviter != null) {
            recordInvite(inviter, u, u.createdAt);
        }
        return u;
    }

    /** One-tap registration: the carrier vouched for the number, so no code; the password is printed. */
    public synchronized User autoRegister(String name) {
        name = requireAccountName(name);
        if (userByName(name) != null) {
            throw new Fail("This account is already registered");
        }
        String password = String.format("%08d", random.nextInt(100_000_000));
        System.out.println("PASSWORD for " + name + ": " + password + " (one-tap registration)");
        return newUser(name, password, now());
    }

    public synchronized User login(String name, String password) {
        User u = userByName(name);
        if (u == null) {
            throw new Fail("This account is not registered");
        }
        if (password == null || !u.password.equals(password)) {
            throw new Fail("Wrong account or password");
        }
        return u;
    }

    public synchronized User resetPassword(String name, String password, String repassword, String code, String key) {
        User u = userByName(name);
        if (u == null) {
            throw new Fail("This account is not registered");
        }
        checkPasswords(password, repassword == null ? "" : repassword);
        useCode(u.username, code, key);
        u.password = password;
        return u;
    }

    public synchronized void deleteUser(User u) {
        users.remove(u.id);
        codes.remove(u.username);
    }

    // ---- subscription level and nodes ----------------------------------------------------------

    public static int vipLevel(String vipType) {
        if ("svip".equals(vipType)) {
            return 2;
        }
        return "vip".equals(vipType) ? 1 : 0;
    }

    public synchronized boolean expired(User u) {
        return !u.expireAt.isAfter(now());
    }

    /** 0 once the time has run out, else 1 for vip and 2 for svip. */
    public synchronized int level(User u) {
        return expired(u) ? 0 : vipLevel(u.vipType);
    }

    /** The nodes this user may use: vip_type at most the user's level. */
    public synchronized List<Node> allowedNodes(User u) {
        List<Node> list = new ArrayList<>();
        int level = level(u);
        for (Country c : countries) {
            for (Node n : c.nodes) {
                if (vipLevel(n.vipType) <= level) {
                    list.add(n);
                }
            }
        }
        return list;
    }

    /**
     * The node list by country. A user with time left sees every node (the app marks the ones
     * above the user's level as locked); an expired user only those the level allows.
     */
    public synchronized List<Country> countriesFor(User u) {
        int level = level(u);
        List<Country> list = new ArrayList<>();
        for (Country c : countries) {
            Country copy = new Country();
            copy.code = c.code;
            copy.name = c.name;
            copy.flag = c.flag;
            for (Node n : c.nodes) {
                if (level > 0 || vipLevel(n.vipType) <= level) {
                    copy.nodes.add(n);
                }
            }
            if (!copy.nodes.isEmpty()) {
                list.add(copy);
            }
        }
        return list;
    }

    private void addTime(User u, int days, String vipType) {
        Instant from = expired(u) ? now() : u.expireAt;
        if (expired(u) || vipLevel(vipType) > vipLevel(u.vipType)) {
            u.vipType = vipType;
        }
        u.expireAt = from.plus(days, ChronoUnit.DAYS);
    }

    // ---- devices ----------------------------------------------------------------------------

    private static Device findDevice(User u, String imei) {
        for (Device d : u.devices) {
            if (d.imei.equals(imei)) {
                return d;
            }
        }
        return null;
    }

    private Device addDevice(User u, int type, String name, String model, String imei) {
        Device d = new Device();
        d.type = type;
        d.name = name == null ? "" : name;
        d.model = model == null ? "" : model;
        d.imei = imei;
        d.loginTime = now();
        d.latestLoginTime = d.loginTime;
        u.devices.add(d);
        return d;
    }

    private static String requireImei(String imei) {
        if (imei == null || imei.trim().isEmpty()) {
            throw new Fail("The device id is missing");
        }
        return imei.trim();
    }

    /** Binds a device, or refreshes its last login time when it is bound already. */
    public synchronized Device bindDevice(User u, int type, String name, String model, String imei) {
        imei = requireImei(imei);
        Device d = findDevice(u, imei);
        if (d != null) {
            d.latestLoginTime = now();
            return d;
        }
        if (u.devices.size() >= setting("deviceLimit")) {
            throw new Fail("Too many devices are bound, unbind one first");
        }
        return addDevice(u, type, name, model, imei);
    }

    /**
     * The check before a VPN start: a bound device never exceeds; a new one exceeds when the limit
     * is reached, and is bound when there is room.
     */
    public synchronized boolean deviceExceeds(User u, int type, String name, String model, String imei) {
        imei = requireImei(imei);
        Device d = findDevice(u, imei);
        if (d != null) {
            d.latestLoginTime = now();
            return false;
        }
        if (u.devices.size() >= setting("deviceLimit")) {
            return true;
        }
        addDevice(u, type, name, model, imei);
        return false;
    }

    public synchronized void touchDevice(User u, String imei) {
        Device d = imei == null ? null : findDevice(u, imei.trim());
        if (d != null) {
            d.latestLoginTime = now();
        }
    }

    public synchronized void removeDevice(User u, String imei) {
        Device d = findDevice(u, requireImei(imei));
        if (d == null) {
            throw new Fail("This device is not bound");
        }
        u.devices.remove(d);
    }

    public synchronized List<Device> devices(User u) {
        return new ArrayList<>(u.devices);
    }

    // ---- goods, cards and orders --------------------------------------------------------------

    public synchronized List<Goods> goods(String type) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods) {
            if (type == null || g.type.equals(type)) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingInt(g -> g.sort));
        return list;
    }

    public synchronized Goods goodsById(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    /** The pay type from the seed file, or null. */
    public JsonObject payType(String payType) {
        for (JsonElement e : seed.getAsJsonArray("payTypes")) {
            if (e.getAsJsonObject().get("payType").getAsString().equals(payType)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized Card addCard(User u, String number, String expiry) {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        if (!digits.matches("[0-9]{12,19}")) {
            throw new Fail("Enter a card number of 12 to 19 digits");
        }
        if (expiry == null || !expiry.trim().matches("(0[1-9]|1[0-2])/[0-9]{2}")) {
            throw new Fail("Enter the expiry date as MM/YY");
        }
        Card c = new Card();
        c.tokenId = nextTokenId++;
        c.maskedPan = "**** **** **** " + digits.substring(digits.length() - 4);
        c.brand = digits.startsWith("4") ? "VISA" : digits.startsWith("5") ? "MASTERCARD" : "CARD";
        c.subBrand = digits.length() == 16 ? "CLASSIC" : "OTHER";
        c.expiry = expiry.trim();
        u.cards.add(c);
        return c;
    }

    public synchronized List<Card> cards(User u) {
        return new ArrayList<>(u.cards);
    }

    /** Creates an unpaid order. */
    public synchronized Order createOrder(User u, String goodsId, String payType, String tokenId) {
        Goods g = null;
        try {
            g = goodsById(Integer.parseInt(goodsId == null ? "" : goodsId.trim()));
        } catch (NumberFormatException e) {
            // not a number: no such goods
        }
        if (g == null) {
            throw new Fail("Choose a plan first");
        }
        JsonObject type = payType(payType);
        if (type == null) {
            throw new Fail("Choose a payment method first");
        }
        if ("card".equals(type.get("kind").getAsString())) {
            boolean known = false;
            for (Card c : u.cards) {
                known |= String.valueOf(c.tokenId).equals(tokenId);
            }
            if (!known) {
                throw new Fail("Choose one of your bank cards first");
            }
        }
        Instant now = now();
        String num = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                .format(LocalDateTime.ofInstant(now, ZoneId.systemDefault())) + String.format("%04d", orderSeq++);
        Order o = new Order(num, u.id, g, payType, now);
        orders.add(o);
        return o;
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized Order order(String orderNum) {
        for (Order o : orders) {
            if (o.orderNum.equals(orderNum)) {
                return o;
            }
        }
        return null;
    }

    /** The user's orders, newest first; filter is all, unpayed or payed (unpaid and paid also do). */
    public synchronized List<Order> orders(User u, String filter) {
        String f = filter == null || filter.isEmpty() ? "all" : filter;
        if (!List.of("all", "unpayed", "unpaid", "payed", "paid").contains(f)) {
            throw new Fail("Unknown order type " + f);
        }
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            boolean wanted = f.equals("all") || (o.paid == (f.equals("payed") || f.equals("paid")));
            if (o.userId == u.id && wanted) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((Order o) -> o.createdAt).thenComparing(o -> o.orderNum).reversed());
        return list;
    }

    /** Credits one paid order whose time was not added yet; true when it found one. */
    public synchronized boolean creditPaidOrder(User u) {
        for (Order o : orders) {
            if (o.userId == u.id && o.paid && !o.credited) {
                o.credited = true;
                addTime(u, o.goods.days, o.goods.type);
                return true;
            }
        }
        return false;
    }

    // ---- notices ----------------------------------------------------------------------------

    public synchronized List<Notice> notices(int page, int pageSize) {
        int size = Math.max(1, Math.min(pageSize, 100));
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= notices.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(notices.subList(from, Math.min(from + size, notices.size())));
    }

    public synchronized Notice notice(int id) {
        for (Notice n : notices) {
            if (n.id == id) {
                return n;
            }
        }
        return null;
    }

    public synchronized boolean isRead(User u, Notice n) {
        return u != null && u.readNotices.contains(n.id);
    }

    public synchronized void markRead(User u, Notice n) {
        u.readNotices.add(n.id);
    }

    public synchronized int unread(User u) {
        int count = 0;
        for (Notice n : notices) {
            if (!u.readNotices.contains(n.id)) {
                count++;
            }
        }
        return count;
    }

    // ---- invitations and commission -----------------------------------------------------------

    private void recordInvite(User inviter, User invitee, Instant at) {
        invitee.inviterId = inviter.id;
        Invite inv = new Invite();
        inv.inviterId = inviter.id;
        inv.inviteeId = invitee.id;
        inv.inviteeName = invitee.username;
        inv.giftDays = setting("inviteGiftDays");
        inv.createdAt = at;
        invites.add(inv);
        addTime(inviter, inv.giftDays, expired(inviter) ? settingText("newUserVipType") : inviter.vipType);
        BigDecimal money = settings.get("inviteCommission").getAsBigDecimal();
        Income in = new Income();
        in.id = nextRecordId++;
        in.userId = inviter.id;
        in.fromName = invitee.username;
        in.money = money;
        in.type = INCOME_INVITE;
        in.explain = "Invited " + mask(invitee.username) + " registered";
        in.createdAt = at;
        incomes.add(in);
        inviter.totalCommission = inviter.totalCommission.add(money);
        inviter.withdrawable = inviter.withdrawable.add(money);
    }

    public synchronized List<Invite> invites(User u, String keyword) {
        List<Invite> list = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (Invite i : invites) {
            if (i.inviterId == u.id && i.inviteeName.toLowerCase(Locale.ROOT).contains(k)) {
                list.add(i);
            }
        }
        list.sort(Comparator.comparing((Invite i) -> i.createdAt).reversed());
        return list;
    }

    /** Level of an inviter: how many thresholds of settings.inviteLevels the invitation count reaches. */
    public synchronized int inviteLevel(User u) {
        int count = invites(u, null).size();
        int level = 0;
        for (JsonElement e : settings.getAsJsonArray("inviteLevels")) {
            if (count >= e.getAsInt()) {
                level++;
            }
        }
        return level;
    }

    private static boolean inRange(Instant t, Instant from, Instant to) {
        return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    public synchronized List<Income> incomes(User u, Instant from, Instant to) {
        List<Income> list = new ArrayList<>();
        for (Income i : incomes) {
            if (i.userId == u.id && inRange(i.createdAt, from, to)) {
                list.add(i);
            }
        }
        list.sort(Comparator.comparing((Income i) -> i.createdAt).thenComparing(i -> i.id).reversed());
        return list;
    }

    public synchronized List<Withdrawal> withdrawals(User u, Instant from, Instant to) {
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal w : withdrawals) {
            if (w.userId == u.id && inRange(w.createdAt, from, to)) {
                list.add(w);
            }
        }
        list.sort(Comparator.comparing((Withdrawal w) -> w.createdAt).thenComparing(w -> w.id).reversed());
        return list;
    }

    /** A withdrawal application: the amount moves from withdrawable to frozen until it is processed. */
    public synchronized Withdrawal applyWithdrawal(User u, String amount, String address, String code) {
        BigDecimal money;
        try {
            money = new BigDecimal(amount == null ? "" : amount.trim());
        } catch (NumberFormatException e) {
            throw new Fail("Enter the amount to withdraw");
        }
        if (money.signum() <= 0) {
            throw new Fail("The amount must be above 0");
        }
        if (money.stripTrailingZeros().scale() > 0) {
            throw new Fail("Withdraw a whole number of U");
        }
        if (money.compareTo(u.withdrawable) > 0) {
            throw new Fail("The amount is above the withdrawable commission of " + u.withdrawable.toPlainString() + "U");
        }
        if (address == null || address.trim().isEmpty()) {
            throw new Fail("Enter the receiving address");
        }
        useCode(u.username, code, null);
        Withdrawal w = new Withdrawal();
        w.id = nextRecordId++;
        w.userId = u.id;
        w.money = money;
        w.address = address.trim();
        w.state = WITHDRAW_PENDING;
        w.createdAt = now();
        withdrawals.add(w);
        u.withdrawable = u.withdrawable.subtract(money);
        u.frozen = u.frozen.add(money);
        return w;
    }

    public synchronized void setGptDevice(User u, String deviceId) {
        u.gptDeviceId = deviceId;
    }

    // ---- customer service ----------------------------------------------------------------------

    public synchronized void addServiceMessage(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new Fail("Write a message first");
        }
        serviceMessages.add(format(now()) + "  " + text.trim());
        System.out.println("SERVICE MESSAGE: " + text.trim());
    }

    public synchronized List<String> serviceMessages() {
        return new ArrayList<>(serviceMessages);
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Hides the middle of a phone number or e-mail name, e.g. 138****0000. */
    public static String mask(String name) {
        if (name == null || name.length() < 7) {
            return name;
        }
        return name.substring(0, 3) + "****" + name.substring(7);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int intOr(JsonObject o, String name, int fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
    }
}
