// Stand-in for the app's backend, for local runs and tests: an HTTP server on 127.0.0.1 that
// answers every path the app calls, from the state kept in Store. Run main() or start(port).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntBinaryOperator;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {

    /** A request: its path, its parameters from the query, a form or a JSON body, and the base URL it was reached at. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params;
        final String base;

        Req(String method, String path, Map<String, String> params, String base) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.base = base;
        }

        /** The first of these parameters that is present and not empty, else null. */
        String p(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.isEmpty() && !v.equals("null")) {
                    return v;
                }
            }
            return null;
        }

        int intP(int fallback, String... names) {
            try {
                String v = p(names);
                return v == null ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String url(String path) {
            return base + path;
        }
    }

    /** An answer: status code, content type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        String location;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Reply handle(Req r) throws IOException;
    }

    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> pageRoutes = new LinkedHashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;

    private BackendServer(int port, JsonObject seed) throws IOException {
        this.store = new Store(seed);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        registerRoutes();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    // ---- programmatic API -------------------------------------------------------------------

    /** Starts a server on 127.0.0.1 with the seed file found by {@link #loadSeed()}; port 0 picks a free port. */
    public static BackendServer start(int port) {
        return start(port, loadSeed());
    }

    public static BackendServer start(int port, JsonObject seed) {
        try {
            return new BackendServer(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** For example http://127.0.0.1:8089 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Starts the server on the port given as first argument or by -Dbackend.port (default 8089). */
    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8089"));
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    /**
     * The seed: the file named by -Dbackend.seed, else stubs/server/seed.json or seed.json under the
     * working directory, else seed.json on the class path.
     */
    public static JsonObject loadSeed() {
        String property = System.getProperty("backend.seed");
        List<Path> paths = new ArrayList<>();
        if (property != null && !property.isEmpty()) {
            paths.add(Path.of(property));
        }
        paths.add(Path.of("stubs", "server", "seed.json"));
        paths.add(Path.of("seed.json"));
        for (Path path : paths) {
            if (Files.isRegularFile(path)) {
                try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(in).getAsJsonObject();
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + path, e);
                }
            }
        }
        for (String name : new String[] {"/seed.json", "/stubs/server/seed.json", "/backend/seed.json"}) {
            InputStream in = BackendServer.class.getResourceAsStream(name);
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + name, e);
                }
            }
        }
        throw new IllegalStateException("seed.json not found: run from the repository root or set -Dbackend.seed=PATH");
    }

    // ---- routes -----------------------------------------------------------------------------

    private void json(String path, Handler h) {
        routes.put(path, h);
    }

    private void page(String path, Handler h) {
        routes.put(path, h);
        pageRoutes.put(path, true);
    }

    private void registerRoutes() {
        // accounts
        json("/api/sendsms", r -> ok(map("key", store.issueCode(r.p("phone"), "sms").key)));
        json("/api/sendEmail", r -> ok(map("key", store.issueCode(r.p("email"), "email").key)));
        json("/api/register", r -> {
            store.register(r.p("username"), r.p("password"), r.p("repassword"), r.p("jiqi_code"), r.p("key"),
                    r.p("hbcode"));
            return ok(null);
        });
        json("/api/login", r -> {
            Store.User u = store.login(r.p("username"), r.p("password"));
            store.touchDevice(u, r.p("DeviceIMEI"));
            return ok(userInfo(u, r));
        });
        json("/api/resetpass", r -> {
            store.resetPassword(r.p("username"), r.p("password"), r.p("repassword"), r.p("jiqi_code"), r.p("key"));
            return ok(null);
        });
        json("/api/autoVerify", this::autoVerify);
        json("/api/autoRegUser", r -> ok(userInfo(store.autoRegister(r.p("username")), r)));
        json("/api/getUserInfo", r -> ok(userInfo(user(r), r)));
        json("/api/draw_down", r -> {
            store.deleteUser(user(r));
            return ok(null);
        });
        json("/api/new_user_effective", r -> {
            Store.User u = user(r);
            return ok(map("expire_in", Store.format(u.expireAt), "expire_time", u.expireAt.getEpochSecond(),
                    "expired", store.expired(u), "vip_type", store.expired(u) ? null : u.vipType));
        });

        // nodes and devices
        json("/api/getNodeList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Country c : store.countriesFor(user(r))) {
                List<Object> nodes = new ArrayList<>();
                for (Store.Node n : c.nodes) {
                    nodes.add(node(n, r));
                }
                list.add(map("country_code", c.code, "country_flag", c.flag.replaceFirst("^/", ""), "country_name", c.name,
                        "nodes", nodes));
            }
            return ok(list);
        });
        json("/api/checkDeviceExceedAmount", r -> {
            Store.User u = user(r);
            boolean exceeds = store.deviceExceeds(u, r.intP(2, "DeviceType"), r.p("DeviceName"), r.p("DeviceModel"),
                    r.p("DeviceIMEI"));
            return ok(map("isExceed", exceeds, "count", store.devices(u).size(), "limit", store.setting("deviceLimit")));
        });
        json("/api/devicelog", r -> {
            store.bindDevice(user(r), r.intP(2, "DeviceType"), r.p("DeviceName"), r.p("DeviceModel"), r.p("DeviceIMEI"));
            return ok(null);
        });
        json("/api/deviceremove", r -> {
            store.removeDevice(user(r), r.p("DeviceIMEI"));
            return ok(null);
        });
        json("/api/devicelist", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Device d : store.devices(user(r))) {
                list.add(map("deviceType", d.type, "deviceName", d.name, "deviceModel", d.model,
                        "loginTime", Store.format(d.loginTime), "latestLoginTime", Store.format(d.latestLoginTime),
                        "deviceIMEI", d.imei));
            }
            return ok(list);
        });

        // notices
        json("/api/articleList", r -> {
            Store.User u = store.userByName(r.p("user_name"));
            List<Object> list = new ArrayList<>();
            for (Store.Notice n : store.notices(r.intP(1, "page"), r.intP(10, "page_size"))) {
                list.add(map("id", n.id, "created_at", Store.format(n.createdAt), "title", n.title, "summary", n.summary,
                        "is_read", store.isRead(u, n)));
            }
            return ok(list);
        });
        json("/api/articleInfo", r -> {
            Store.Notice n = store.notice(r.intP(-1, "id"));
            if (n == null) {
                throw new Store.Fail("This notice does not exist");
            }
            Store.User u = store.userByName(r.p("user_name"));
            if (u != null) {
                store.markRead(u, n);
            }
            return bare(map("status", "success", "message", "", "id", n.id, "title", n.title, "content", n.content,
                    "created_at", Store.format(n.createdAt)));
        });
        json("/api/articlecount", r -> ok(map("no_read",
                store.unread(store.requireUserByName(r.p("user_name"))))));
        json("/api/notice", r -> ok(note()));
        json("/api/checkhb", r -> {
            Store.User u = store.requireUserByName(r.p("username"));
            store.touchDevice(u, r.p("hbcode"));
            return ok(note());
        });

        // catalog
        json("/android_ver.txt", r -> {
            JsonObject v = store.seed.getAsJsonObject("version");
            return bare(map("ver", v.get("ver").getAsString(), "url", r.url("/download/" + v.get("apk").getAsString()),
                    "updateContent", v.get("updateContent").getAsString()));
        });
        json("/api/companyInformation", r -> bare(map("status", "success", "message", "", "data", map(
                "company_email", store.seed.getAsJsonObject("company").get("email").getAsString(),
                "company_website", r.url("/company"),
                "company_invite_address", r.url("/invite?code="),
                "kefu_link", r.url("/kf")))));
        json("/api/get_website_customer_service_url", r -> ok(r.url("/kf")));
        json("/api/get_home_page_config", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("homeIcons")) {
                JsonObject o = e.getAsJsonObject();
                list.add(map("icon", absolute(r, o.get("icon").getAsString()), "url", absolute(r, o.get("url").getAsString())));
            }
            return ok(list);
        });
        json("/api/get_links_list", this::links);
        json("/api/gamelist", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("apps")) {
                JsonObject o = e.getAsJsonObject();
                list.add(map("author", o.get("author").getAsString(), "id", o.get("id").getAsInt(),
                        "logo", absolute(r, o.get("logo").getAsString()), "title", o.get("title").getAsString(),
                        "packageName", null));
            }
            return ok(list);
        });
        json("/lb.php", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("banners")) {
                JsonObject o = e.getAsJsonObject();
                list.add(map("picture", absolute(r, o.get("picture").getAsString()), "url", absolute(r, o.get("url").getAsString())));
            }
            return ok(list);
        });
        json("/api/gpturl", r -> {
            Store.User u = store.requireUserByName(r.p("username"));
            store.setGptDevice(u, r.p("device_id"));
            return ok(map("domain", r.url("/gpt"), "vpn_id", u.id, "oauth_type", store.settingText("gptOauthType")));
        });
        json("/api/getBaiduBdVidByOaidAndType", r -> {
            System.out.println("AD EVENT newType=" + r.p("newType") + " userid=" + r.p("userid") + " oaid=" + r.p("oaid"));
            return ok("");
        });

        // goods, payment and orders
        json("/api/get_vip_goods_list", r -> {
            String type = r.p("vip_type");
            if (!store.seed.getAsJsonObject("goods").has(type == null ? "" : type)) {
                throw new Store.Fail("Unknown plan type " + type);
            }
            List<Object> list = new ArrayList<>();
            for (Store.Goods g : store.goods(type)) {
                list.add(goods(g, r));
            }
            return ok(map("list", list, "equities", equities(r, type)));
        });
        json("/api/get_equity_list", r -> ok(equities(r, r.p("vip_type"))));
        json("/api/thaliList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Goods g : store.goods(null)) {
                list.add(goods(g, r));
            }
            return ok(list);
        });
        json("/api/purchase_statement", r -> {
            JsonObject s = store.seed.getAsJsonObject("purchaseStatement");
            return ok(map("title", s.get("title").getAsString(), "content", s.get("content").getAsString()));
        });
        json("/api/getPayList", r -> {
            Store.User u = user(r);
            List<Object> list = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("payTypes")) {
                JsonObject t = e.getAsJsonObject();
                List<Object> cards = new ArrayList<>();
                if ("card".equals(t.get("kind").getAsString())) {
                    for (Store.Card c : store.cards(u)) {
                        cards.add(map("maskedPan", c.maskedPan, "userId", String.valueOf(u.id), "tokenId", c.tokenId,
                                "cardBrand", c.brand, "cardSubBrand", c.subBrand, "expiryDate", c.expiry));
                    }
                }
                list.add(map("payType", t.get("payType").getAsString(), "payTypeName", t.get("payTypeName").getAsString(),
                        "payIcon", absolute(r, t.get("payIcon").getAsString()), "bankCardList", cards));
            }
            return ok(list);
        });
        json("/api/buildcard", r -> ok(r.url("/card?uid=" + user(r).id)));
        json("/api/pay", r -> {
            Store.User u = store.requireUserByName(r.p("username"));
            return ok(orderCreated(store.createOrder(u, r.p("goods_id"), r.p("paytype"), r.p("tokenId")), r));
        });
        json("/api/getOrderList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Order o : store.orders(user(r), r.p("orderType"))) {
                list.add(map("orderNum", o.orderNum, "orderTime", Store.format(o.createdAt), "orderAmount", money(o.amount),
                        "orderStatus", o.paid ? Store.ORDER_PAID : Store.ORDER_UNPAID,
                        "desc", o.goods.name + " (" + o.goods.days + " days)"));
            }
            return ok(list);
        });
        json("/api/get_delayed_orders_status", r -> ok(store.creditPaidOrder(user(r))));
        json("/api/temporaryCallback", r -> {
            Store.Order o = store.order(r.p("out_trade_no"));
            if (o == null) {
                throw new Store.Fail("No such order");
            }
            return ok(o.paid);
        });

        // invitations and commission
        json("/api/get_share_view_url", r -> ok(r.url("/share?uid=" + user(r).id)));
        json("/api/getmyinvite", r -> {
            List<Object> rows = new ArrayList<>();
            int total = 0;
            for (Store.Invite i : store.invites(user(r), null)) {
                total += i.giftDays;
                rows.add(map("header", relative(store.settingText("avatar")), "username", Store.mask(i.inviteeName),
                        "gift_duration", days(i.giftDays), "created_at", Store.format(i.createdAt)));
            }
            return ok(map("all_gift_duration", days(total), "gift_duration", days(store.setting("inviteGiftDays")),
                    "list", map("data", rows)));
        });
        json("/api/inviteUserList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Invite i : store.invites(user(r), r.p("username"))) {
                list.add(map("username", i.inviteeName, "created_at", Store.format(i.createdAt)));
            }
            return ok(list);
        });
        json("/api/getUserComInc", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Income i : store.incomes(user(r), from(r), to(r))) {
                list.add(map("created_at", Store.format(i.createdAt), "id", i.id, "income_explain", i.explain,
                        "income_money", money(i.money), "income_type", i.type, "user_id", i.userId,
                        "username", Store.mask(i.fromName)));
            }
            return ok(list);
        });
        json("/api/getUserComApply", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Withdrawal w : store.withdrawals(user(r), from(r), to(r))) {
                list.add(map("process_state", w.state, "process_time", Store.format(w.processedAt), "user_id", w.userId,
                        "withdraw_money", w.money.intValueExact(), "withdraw_time", Store.format(w.createdAt)));
            }
            return ok(list);
        });
        json("/api/applyOfferCommission", r -> {
            store.applyWithdrawal(user(r), r.p("amount"), r.p("address"), r.p("jiqi_code"));
            return ok(null);
        });

        // pages the app's web screen opens
        page("/", r -> html("Backend stand-in", "<p>This server stands in for the app's backend.</p>"
                + "<ul><li><a href='/api/help'>Help</a></li><li><a href='/kf'>Customer service</a></li>"
                + "<li><a href='/company'>Company</a></li></ul>"));
        page("/api/help", this::helpPage);
        page("/api/getgoods", this::goodsPage);
        page("/pay", this::payPage);
        page("/card", this::cardPage);
        page("/share", this::sharePage);
        page("/invite", this::invitePage);
        page("/company", r -> {
            JsonObject c = store.seed.getAsJsonObject("company");
            return html(c.get("name").getAsString(), "<p>" + esc(c.get("about").getAsString()) + "</p><p>E-mail: "
                    + esc(c.get("email").getAsString()) + "</p><p><a href='/kf'>Customer service</a></p>");
        });
        page("/kf", this::servicePage);
        page("/gpt", this::gptPage);
        page("/invite/qr.png", r -> png(qrImage(r.p("code") == null ? "" : r.p("code"))));
    }

    // ---- serving ----------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        boolean isPage = pageRoutes.containsKey(path) || path.startsWith("/img/") || path.startsWith("/download/");
        try {
            Req r = new Req(ex.getRequestMethod(), path, params(ex), base(ex));
            Handler h = routes.get(path);
            if (h != null) {
                reply = h.handle(r);
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                reply = png(iconImage(path.substring(5)));
            } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
                reply = new Reply(200, "application/vnd.android.package-archive", apk(path.substring(10)));
            } else {
                reply = new Reply(404, JSON, gson.toJson(map("status", "fail", "message", "Unknown path " + path, "data", null))
                        .getBytes(StandardCharsets.UTF_8));
            }
        } catch (Store.Fail e) {
            reply = isPage ? errorPage(e.getMessage()) : fail(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, JSON, gson.toJson(map("status", "error", "message", String.valueOf(e), "data", null))
                    .getBytes(StandardCharsets.UTF_8));
        }
        if (reply.location != null) {
            ex.getResponseHeaders().set("Location", reply.location);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Query parameters, then those of a form or JSON object body (a body value wins). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.startsWith("{") || type.contains("json")) {
            if (!body.isEmpty()) {
                try {
                    JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        JsonElement v = e.getValue();
                        if (!v.isJsonNull()) {
                            params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                } catch (RuntimeException e) {
                    throw new Store.Fail("The request body is not a JSON object");
                }
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!k.isEmpty()) {
                into.put(k, v);
            }
        }
    }

    /** The base URL from the Host the request was sent to, else this server's own address. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || !host.matches("[A-Za-z0-9.\\-]+(:[0-9]{1,5})?|\\[[0-9A-Fa-f:.]+\\](:[0-9]{1,5})?")) {
            return baseUrl();
        }
        return "http://" + host;
    }

    private Reply ok(Object data) {
        return bare(map("status", "success", "message", "ok", "data", data));
    }

    private Reply fail(String message) {
        return bare(map("status", "fail", "message", message, "data", null));
    }

    private Reply bare(Object body) {
        return new Reply(200, JSON, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    // ---- answers built from state -------------------------------------------------------------

    private Store.User user(Req r) {
        return store.requireUser(r.p("UserID", "uid"));
    }

    private Map<String, Object> userInfo(Store.User u, Req r) {
        boolean expired = store.expired(u);
        List<Object> nodes = new ArrayList<>();
        for (Store.Node n : store.allowedNodes(u)) {
            nodes.add(node(n, r));
        }
        Duration left = expired ? Duration.ZERO : Duration.between(store.now(), u.expireAt);
        Map<String, Object> m = map("id", u.id, "status", 1, "level", store.level(u),
                "expire_in", Store.format(u.expireAt), "text", expired ? "Your time has run out" : "",
                "buy_link", r.url("/api/getgoods?type=wap&username=" + enc(u.username)),
                "money", u.withdrawable.doubleValue(), "sspannelName", "", "usedTraffic", "0", "Traffic", "unlimited",
                "all", "unlimited", "residue", left.toDays() + "天" + left.toHoursPart() + "小时");
        m.put("nodes", nodes);
        m.put("link", r.url("/share?uid=" + u.id));
        m.put("invite_code", u.inviteCode);
        m.put("invite_url", r.url("/invite/qr.png?code=" + enc(u.inviteCode)));
        m.put("guoqi", expired);
        m.put("total_commission", money(u.totalCommission));
        m.put("total_nowithdraw", money(u.withdrawable));
        m.put("total_frozen_mount", money(u.frozen));
        m.put("invite_nums", store.invites(u, null).size());
        m.put("invite_level", store.inviteLevel(u));
        m.put("expire_time", String.valueOf(u.expireAt.getEpochSecond()));
        m.put("username", u.username);
        m.put("vip_type", expired ? null : u.vipType);
        return m;
    }

    private Map<String, Object> node(Store.Node n, Req r) {
        return map("name", n.name, "server", n.server,
                "server_port", "self".equals(n.port) ? String.valueOf(port()) : n.port,
                "method", nz(n.method), "obfs", nz(n.obfs), "flags", absolute(r, n.country.flag),
                "obfsparam", nz(n.obfsparam), "password", nz(n.password), "group", n.country.name,
                "protocol", nz(n.protocol), "protoparam", nz(n.protoparam), "protocolparam", nz(n.protocolparam),
                "vip_type", n.vipType);
    }

    private Map<String, Object> goods(Store.Goods g, Req r) {
        JsonObject s = store.settings();
        String sym = s.get("currencySymbol").getAsString();
        BigDecimal cny = g.price.multiply(s.getAsJsonObject("rates").get("CNY").getAsBigDecimal());
        BigDecimal hkd = g.price.multiply(s.getAsJsonObject("rates").get("HKD").getAsBigDecimal());
        String priceText = sym + " " + money(g.price);
        String crossedText = sym + " " + money(g.crossedPrice);
        Map<String, Object> m = map("id", g.id, "name", g.name, "days", g.days, "price", g.price.doubleValue(),
                "androidPricems", priceText, "hxjms", crossedText,
                "USDTOCNY", "≈¥" + money(cny), "USDTOHKD", "≈HK$" + money(hkd), "tips", nz(g.tips),
                "Equity", nz(g.equity), "android_desc", nz(g.desc), "android_price", money(g.price),
                "color", nz(g.color), "created_at", Store.format(g.createdAt), "updated_at", Store.format(g.createdAt));
        m.put("crossed_price", g.crossedPrice.doubleValue());
        m.put("deleted_at", null);
        m.put("desc", nz(g.desc));
        m.put("iosid", "plan." + g.id);
        m.put("is_hot", g.isHot);
        m.put("is_limit", 0);
        m.put("is_vip", g.isVip);
        m.put("label", g.label);
        m.put("logo", absolute(r, "img/plan_" + g.type + ".png"));
        m.put("sku", g.type + "_" + g.days + "d");
        m.put("sort", g.sort);
        m.put("status", 1);
        m.put("traffic", 0);
        m.put("type", Store.vipLevel(g.type));
        m.put("isSelect", false);
        return m;
    }

    private List<Object> equities(Req r, String type) {
        List<Object> list = new ArrayList<>();
        JsonObject all = store.seed.getAsJsonObject("equities");
        for (String t : all.keySet()) {
            if (type != null && !t.equals(type)) {
                continue;
            }
            for (JsonElement e : all.getAsJsonArray(t)) {
                JsonObject o = e.getAsJsonObject();
                list.add(map("icon", relative(o.get("icon").getAsString()), "name", o.get("name").getAsString()));
            }
        }
        return list;
    }

    /** What /api/pay answers, by the kind of the pay type in the seed file. */
    private Map<String, Object> orderCreated(Store.Order o, Req r) {
        String kind = store.payType(o.payType).get("kind").getAsString();
        String page = r.url("/pay?order_id=" + o.orderNum);
        Map<String, Object> m = map("paytype", o.payType, "order_id", o.orderNum, "sn", o.orderNum, "qr_url", page,
                "url", page, "alipayData", null, "access_token", null, "wechatOrder", null);
        String amount = money(o.amount);
        switch (kind) {
            case "web":
                m.put("alipayData", page);
                break;
            case "wallet":
                String order = "app_id=stand-in&method=pay&out_trade_no=" + o.orderNum + "&total_amount="
                        + amount + "&subject=" + enc(o.goods.name);
                m.put("alipayData", order + "&sign=" + sha256(order));
                break;
            case "wechat":
                String nonce = sha256(o.orderNum + o.createdAt).substring(0, 16);
                String stamp = String.valueOf(o.createdAt.getEpochSecond());
                String prepay = "prepay_" + o.orderNum;
                m.put("wechatOrder", map("appId", "stand-in", "partnerId", "stand-in", "prepayId", prepay,
                        "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", stamp,
                        "sign", sha256(prepay + nonce + stamp).toUpperCase()));
                break;
            case "token":
                m.put("access_token", "stand-in-" + sha256("token" + o.orderNum).substring(0, 32));
                break;
            default:
                break;
        }
        return m;
    }

    private Map<String, Object> note() {
        JsonObject n = store.seed.getAsJsonObject("note");
        return map("title", n.get("title").getAsString(), "content", n.get("content").getAsString());
    }

    private Reply links(Req r) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("linkGroups")) {
            groups.add(e.getAsJsonObject());
        }
        groups.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        List<Object> list = new ArrayList<>();
        for (JsonObject g : groups) {
            List<JsonObject> raw = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("links")) {
                raw.add(e.getAsJsonObject());
            }
            raw.sort((a, b) -> Integer.compare(b.get("weight").getAsInt(), a.get("weight").getAsInt()));
            List<Object> links = new ArrayList<>();
            for (JsonObject l : raw) {
                links.add(map("name", l.get("name").getAsString(), "icon", relative(l.get("icon").getAsString()),
                        "link_url", absolute(r, l.get("link_url").getAsString()), "weight", l.get("weight").getAsInt(),
                        "itemType", 0));
            }
            list.add(map("id", g.get("id").getAsInt(), "name", g.get("name").getAsString(), "sort", g.get("sort").getAsInt(),
                    "links", links));
        }
        return ok(list);
    }

    private Reply autoVerify(Req r) {
        String name = null;
        for (String candidate : new String[] {r.p("token"), r.p("op_token")}) {
            if (name == null && candidate != null && Store.isAccountName(candidate)) {
                name = candidate.trim();
            }
        }
        if (name == null) {
            throw new Store.Fail("One-tap login is not available here, log in with your password");
        }
        Store.User u = store.userByName(name);
        if (u != null) {
            store.touchDevice(u, r.p("DeviceIMEI"));
        }
        return ok(map("username", name, "userinfo", u == null ? null : userInfo(u, r)));
    }

    private Instant from(Req r) {
        String t = r.p("withdraw_start_time");
        return t == null ? null : Store.parseTime(t);
    }

    private Instant to(Req r) {
        String t = r.p("withdraw_end_time");
        return t == null ? null : Store.parseTime(t);
    }

    // ---- web pages --------------------------------------------------------------------------

    private Reply helpPage(Req r) {
        String q = r.p("q");
        StringBuilder sb = new StringBuilder("<form><input name='q' placeholder='Search' value='" + esc(q == null ? "" : q)
                + "'> <button>Search</button></form>");
        int shown = 0;
        for (JsonElement e : store.seed.getAsJsonArray("help")) {
            JsonObject o = e.getAsJsonObject();
            String question = o.get("q").getAsString();
            String answer = o.get("a").getAsString();
            if (q == null || (question + answer).toLowerCase().contains(q.toLowerCase())) {
                sb.append("<h3>").append(esc(question)).append("</h3><p>").append(esc(answer)).append("</p>");
                shown++;
            }
        }
        if (shown == 0) {
            sb.append("<p>Nothing found.</p>");
        }
        return html("Help", sb.toString());
    }

    private Reply goodsPage(Req r) {
        Store.User u = store.userByName(r.p("username"));
        if ("POST".equals(r.method)) {
            if (u == null) {
                throw new Store.Fail("Log in first");
            }
            Store.Order o = store.createOrder(u, r.p("goods_id"), r.p("paytype"), null);
            Reply reply = new Reply(303, HTML, new byte[0]);
            reply.location = "/pay?order_id=" + o.orderNum;
            return reply;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(u == null ? "<p>Log in in the app to buy a plan.</p>"
                : "<p>Account " + esc(Store.mask(u.username)) + ", time until " + esc(Store.format(u.expireAt)) + "</p>");
        StringBuilder options = new StringBuilder();
        for (JsonElement e : store.seed.getAsJsonArray("payTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (!"card".equals(t.get("kind").getAsString())) {
                options.append("<option value='").append(esc(t.get("payType").getAsString())).append("'>")
                        .append(esc(t.get("payTypeName").getAsString())).append("</option>");
            }
        }
        for (Store.Goods g : store.goods(null)) {
            sb.append("<div class='card'><b>").append(esc(g.name)).append("</b> (").append(g.type).append(", ")
                    .append(g.days).append(" days) ").append(esc(store.settingText("currencySymbol"))).append(money(g.price));
            if (u != null) {
                sb.append("<form method='post'><input type='hidden' name='username' value='").append(esc(u.username))
                        .append("'><input type='hidden' name='goods_id' value='").append(g.id).append("'><select name='paytype'>")
                        .append(options).append("</select> <button>Buy</button></form>");
            }
            sb.append("</div>");
        }
        return html("Plans", sb.toString());
    }

    private Reply payPage(Req r) {
        Store.Order o = store.order(r.p("order_id"));
        if (o == null) {
            throw new Store.Fail("No such order");
        }
        return html("Payment", "<p>Order " + esc(o.orderNum) + "</p><p>" + esc(o.goods.name) + ", " + o.goods.days
                + " days</p><p>Amount: " + esc(store.settingText("currencySymbol")) + money(o.amount) + "</p><p>Status: "
                + (o.paid ? Store.ORDER_PAID : Store.ORDER_UNPAID) + "</p>"
                + "<p>The payment provider of this server is a stand-in: it takes no payment, so the order stays unpaid.</p>");
    }

    private Reply cardPage(Req r) {
        Store.User u = user(r);
        String message = "";
        if ("POST".equals(r.method)) {
            try {
                Store.Card c = store.addCard(u, r.p("number"), r.p("expiry"));
                message = "<p class='ok'>Card " + esc(c.maskedPan) + " saved.</p>";
            } catch (Store.Fail e) {
                message = "<p class='err'>" + esc(e.getMessage()) + "</p>";
            }
        }
        StringBuilder sb = new StringBuilder(message);
        for (Store.Card c : store.cards(u)) {
            sb.append("<div class='card'>").append(esc(c.brand)).append(" ").append(esc(c.maskedPan)).append(" ")
                    .append(esc(c.expiry)).append("</div>");
        }
        sb.append("<form method='post' action='/card?uid=").append(u.id).append("'>")
                .append("<p><input name='number' placeholder='Card number' inputmode='numeric'></p>")
                .append("<p><input name='expiry' placeholder='MM/YY'></p><button>Add card</button></form>");
        return html("Bank cards", sb.toString());
    }

    private Reply sharePage(Req r) {
        Store.User u = user(r);
        String link = r.url("/invite?code=" + enc(u.inviteCode));
        return html("Invite friends", "<p>Your invite code: <b>" + esc(u.inviteCode) + "</b></p>"
                + "<p><img src='/invite/qr.png?code=" + enc(u.inviteCode) + "' width='168' height='168'></p>"
                + "<p>" + esc(link) + "</p>"
                + "<button onclick=\"window.android ? window.android.copyLink('" + esc(link) + "') : 0\">Copy link</button>"
                + "<p>Friends invited: " + store.invites(u, null).size() + ". Each gives you "
                + days(store.setting("inviteGiftDays")) + " and " + money(store.settings().get("inviteCommission").getAsBigDecimal())
                + "U commission.</p>");
    }

    private Reply invitePage(Req r) {
        Store.User inviter = store.userByInviteCode(r.p("code"));
        if (inviter == null) {
            throw new Store.Fail("This invite code is unknown");
        }
        return html("Invitation", "<p>" + esc(Store.mask(inviter.username)) + " invites you.</p>"
                + "<p>Register in the app with the invite code <b>" + esc(inviter.inviteCode) + "</b>.</p>");
    }

    private Reply servicePage(Req r) {
        String message = "";
        if ("POST".equals(r.method)) {
            store.addServiceMessage(r.p("message"));
            message = "<p class='ok'>Thank you, we will answer by e-mail.</p>";
        }
        StringBuilder sb = new StringBuilder("<p>" + esc(store.seed.getAsJsonObject("company").get("serviceWelcome").getAsString())
                + "</p>" + message);
        for (String m : store.serviceMessages()) {
            sb.append("<div class='card'>").append(esc(m)).append("</div>");
        }
        sb.append("<form method='post' action='/kf'><p><textarea name='message' rows='3' cols='30'></textarea></p>")
                .append("<button>Send</button></form>");
        return html("Customer service", sb.toString());
    }

    /** Checks the signed link the app builds from /api/gpturl: md5 of the sorted fields, time within 10 minutes. */
    private Reply gptPage(Req r) {
        Store.User u = store.user(r.intP(-1, "vpn_id"));
        String time = r.p("time");
        String token = r.p("token");
        if (u == null || time == null || token == null || u.gptDeviceId == null) {
            throw new Store.Fail("Open this page from the app");
        }
        String signed = "oauth_id=" + u.gptDeviceId + "&oauth_type=" + store.settingText("gptOauthType") + "&time=" + time
                + "&vpn_id=" + u.id;
        long age;
        try {
            age = Math.abs(store.now().getEpochSecond() - Long.parseLong(time));
        } catch (NumberFormatException e) {
            throw new Store.Fail("The link is broken");
        }
        if (!md5(signed).equalsIgnoreCase(token) || age > 600) {
            throw new Store.Fail("The link has expired or was not signed by this device");
        }
        return html("Assistant", "<p>Signed in as " + esc(Store.mask(u.username)) + ".</p>"
                + "<p>The assistant is a stand-in here and gives no answers.</p>");
    }

    private Reply errorPage(String message) {
        Reply page = html("Sorry", "<p class='err'>" + esc(message) + "</p>");
        return new Reply(400, page.type, page.body);
    }

    private Reply html(String title, String body) {
        String doc = "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px}"
                + ".card{border:1px solid #ddd;border-radius:6px;padding:8px;margin:8px 0}.err{color:#c00}.ok{color:#080}"
                + "</style></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
        return new Reply(200, HTML, doc.getBytes(StandardCharsets.UTF_8));
    }

    // ---- images and the APK -------------------------------------------------------------------

    private static Reply png(byte[] bytes) {
        return new Reply(200, "image/png", bytes);
    }

    /** A 64x64 icon whose colours come from its name: a frame and a lighter square inside. */
    private static byte[] iconImage(String name) {
        int h = name.hashCode();
        int dark = 0x202020 | (h & 0xC0C0C0);
        int light = 0x808080 | ((h >>> 8) & 0x7F7F7F);
        return encodePng(64, 64, (x, y) -> x > 15 && x < 48 && y > 15 && y < 48 ? light : dark);
    }

    /** A QR-like 21x21 pattern of the code, 8 pixels a module: finder squares and hashed modules. */
    private static byte[] qrImage(String code) {
        byte[] hash = sha256(code).getBytes(StandardCharsets.US_ASCII);
        return encodePng(21 * 8 + 16, 21 * 8 + 16, (px, py) -> {
            int x = (px - 8) / 8;
            int y = (py - 8) / 8;
            if (px < 8 || py < 8 || x > 20 || y > 20) {
                return 0xFFFFFF;
            }
            for (int[] f : new int[][] {{0, 0}, {14, 0}, {0, 14}}) {
                int dx = x - f[0];
                int dy = y - f[1];
                if (dx >= 0 && dx < 7 && dy >= 0 && dy < 7) {
                    boolean ring = dx == 0 || dy == 0 || dx == 6 || dy == 6;
                    boolean core = dx >= 2 && dx <= 4 && dy >= 2 && dy <= 4;
                    return ring || core ? 0 : 0xFFFFFF;
                }
            }
            int bit = y * 21 + x;
            return ((hash[bit % hash.length] >> (bit % 5)) & 1) == 1 ? 0 : 0xFFFFFF;
        });
    }

    /** A truecolour PNG; pixel gives 0xRRGGBB for (x, y). */
    private static byte[] encodePng(int width, int height, IntBinaryOperator pixel) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(9))) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    for (int x = 0; x < width; x++) {
                        int c = pixel.applyAsInt(x, y);
                        z.write(c >> 16 & 0xFF);
                        z.write(c >> 8 & 0xFF);
                        z.write(c & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
            putInt(header, 0, width);
            putInt(header, 4, height);
            chunk(out, "IHDR", header);
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] head = new byte[8];
        putInt(head, 0, data.length);
        System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, head, 4, 4);
        CRC32 crc = new CRC32();
        crc.update(head, 4, 4);
        crc.update(data);
        byte[] tail = new byte[4];
        putInt(tail, 0, (int) crc.getValue());
        out.write(head);
        out.write(data);
        out.write(tail);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }

    /** A small zip standing in for the APK of the version the seed file names. */
    private byte[] apk(String file) throws IOException {
        String expected = store.seed.getAsJsonObject("version").get("apk").getAsString();
        if (!expected.equals(file)) {
            throw new Store.Fail("No such file " + file);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Placeholder package from the backend stand-in, version "
                    + store.seed.getAsJsonObject("version").get("ver").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---- small helpers ----------------------------------------------------------------------

    /** A seed path such as img/x.png as a full URL of this server; full URLs stay as they are. */
    private static String absolute(Req r, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return r.base + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** A seed path as "/img/x.png", for fields the app prefixes with its base URL. */
    private static String relative(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String days(int n) {
        return n + "天";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("'", "&#39;").replace("\"", "&quot;");
    }

    private static String sha256(String s) {
        return digest("SHA-256", s);
    }

    private static String md5(String s) {
        return digest("MD5", s);
    }

    private static String digest(String algorithm, String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
