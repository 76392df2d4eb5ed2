/*
 * Binds the views of the activity_main1_login layout to typed fields, so callers reach each child
 * without looking it up again. The two inflate methods create the layout and pass its root to
 * bind. bind looks up each required child by id, in the same order as the fields, and stops at the
 * first one it cannot find. The private constructor runs only when all thirty-six children are
 * present, and it stores each one in a final field. If a child is absent, bind instead throws with
 * the resource name of the failing id, and getRoot returns the ConstraintLayout the views belong
 * to.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.BadgeTextView;
import com.bravilin.shadowsocksr.newapp.widget.CustomConstraintGroup;

/**
 * Each instance points into exactly one inflated view tree, and all fields are final, so a
 * re-inflated layout needs a new instance from inflate or bind rather than reuse of an old one.
 */
public final class ActivityMain1LoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper whose position follows the outermost edge of
   * the views it references; it draws nothing, yet bind still treats it as required.
   */
  @NonNull
  public final Barrier barrierId;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final TextView cz;

  @NonNull
  public final TextView downNum;

  @NonNull
  public final TextView downNumDw;

  @NonNull
  public final ImageView fg;

  /**
   * A Space takes up room in the layout without drawing anything; like every other field it must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final Space gid;

  @NonNull
  public final TextView gptName;

  @NonNull
  public final ImageView gptRight;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references during layout,
   * so visibility set directly on one of those members is overridden while the group controls
   * them.
   */
  @NonNull
  public final Group gptRoot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final ImageView iconNodeArea;

  @NonNull
  public final ImageView ivSystemNotice;

  @NonNull
  public final ImageView ivUserCenter;

  @NonNull
  public final ImageView kf;

  @NonNull
  public final ImageView ldIcon;

  @NonNull
  public final ImageView llChangeNode;

  @NonNull
  public final CustomConstraintGroup llNodeInfo;

  @NonNull
  public final ImageView more;

  @NonNull
  public final BadgeTextView msgNumRootId;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView rk;

  /**
   * Nothing in this class sets a layout manager or adapter on this RecyclerView, so whoever uses
   * the binding has to attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView tj;

  @NonNull
  public final TextView tvCheckTip;

  @NonNull
  public final LinearLayout tvCompanyWeb;

  @NonNull
  public final AppCompatTextView tvNodeDelay;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView uploadNum;

  @NonNull
  public final TextView uploadNumDw;

  @NonNull
  public final ImageView xh;

  private ActivityMain1LoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierId, @NonNull ImageView bg2, @NonNull ImageView bg3,
      @NonNull ImageView btnStart, @NonNull TextView cz, @NonNull TextView downNum,
      @NonNull TextView downNumDw, @NonNull ImageView fg, @NonNull Space gid,
      @NonNull TextView gptName, @NonNull ImageView gptRight, @NonNull Group gptRoot,
      @NonNull ImageView icon, @NonNull ImageView icon2, @NonNull TextView iconName,
      @NonNull ImageView iconNodeArea, @NonNull ImageView ivSystemNotice,
      @NonNull ImageView ivUserCenter, @NonNull ImageView kf, @NonNull ImageView ldIcon,
      @NonNull ImageView llChangeNode, @NonNull CustomConstraintGroup llNodeInfo,
      @NonNull ImageView more, @NonNull BadgeTextView msgNumRootId, @NonNull ImageView right,
      @NonNull TextView rk, @NonNull RecyclerView tj, @NonNull TextView tvCheckTip,
      @NonNull LinearLayout tvCompanyWeb, @NonNull AppCompatTextView tvNodeDelay,
      @NonNull TextView tvNodeName, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView uploadNum, @NonNull TextView uploadNumDw, @NonNull ImageView xh) {
    this.rootView = rootView;
    this.barrierId = barrierId;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.btnStart = btnStart;
    this.cz = cz;
    this.downNum = downNum;
    this.downNumDw = downNumDw;
    this.fg = fg;
    this.gid = gid;
    this.gptName = gptName;
    this.gptRight = gptRight;
    this.gptRoot = gptRoot;
    this.icon = icon;
    this.icon2 = icon2;
    this.iconName = iconName;
    this.iconNodeArea = iconNodeArea;
    this.ivSystemNotice = ivSystemNotice;
    this.ivUserCenter = ivUserCenter;
    this.kf = kf;
    this.ldIcon = ldIcon;
    this.llChangeNode = llChangeNode;
    this.llNodeInfo = llNodeInfo;
    this.more = more;
    this.msgNumRootId = msgNumRootId;
    this.right = right;
    this.rk = rk;
    this.tj = tj;
    this.tvCheckTip = tvCheckTip;
    this.tvCompanyWeb = tvCompanyWeb;
    this.tvNodeDelay = tvNodeDelay;
    this.tvNodeName = tvNodeName;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.uploadNum = uploadNum;
    this.uploadNumDw = uploadNumDw;
    this.xh = xh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain1LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than
    // parent; passing parent still lets the inflater build layout params that match it.
    View root = inflater.inflate(R.layout.activity_main1_login, parent, false);
    // Attaching by hand afterwards keeps the returned view the layout root; attachToParent true
    // with a null parent throws NullPointerException here, so that combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through the same checks as any view passed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityMain1LoginBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a break leaves the block it still holds the id of
    // the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nesting thirty-six ifs; the only ways out are a break or the return at its end.
    missingId: {
      id = R.id.barrier_id;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view with the right id but the
      // wrong class throws ClassCastException here instead of reaching the break.
      Barrier barrierId = ViewBindings.findChildViewById(rootView, id);
      if (barrierId == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      ImageView bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cz;
      TextView cz = ViewBindings.findChildViewById(rootView, id);
      if (cz == null) {
        break missingId;
      }

      id = R.id.down_num;
      TextView downNum = ViewBindings.findChildViewById(rootView, id);
      if (downNum == null) {
        break missingId;
      }

      id = R.id.down_num_dw;
      TextView downNumDw = ViewBindings.findChildViewById(rootView, id);
      if (downNumDw == null) {
        break missingId;
      }

      id = R.id.fg;
      ImageView fg = ViewBindings.findChildViewById(rootView, id);
      if (fg == null) {
        break missingId;
      }

      id = R.id.gid;
      Space gid = ViewBindings.findChildViewById(rootView, id);
      if (gid == null) {
        break missingId;
      }

      id = R.id.gpt_name;
      TextView gptName = ViewBindings.findChildViewById(rootView, id);
      if (gptName == null) {
        break missingId;
      }

      id = R.id.gpt_right;
      ImageView gptRight = ViewBindings.findChildViewById(rootView, id);
      if (gptRight == null) {
        break missingId;
      }

      id = R.id.gpt_root;
      Group gptRoot = ViewBindings.findChildViewById(rootView, id);
      if (gptRoot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_name;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.iconNodeArea;
      ImageView iconNodeArea = ViewBindings.findChildViewById(rootView, id);
      if (iconNodeArea == null) {
        break missingId;
      }

      id = R.id.ivSystemNotice;
      ImageView ivSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemNotice == null) {
        break missingId;
      }

      id = R.id.ivUserCenter;
      ImageView ivUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCenter == null) {
        break missingId;
      }

      id = R.id.kf;
      ImageView kf = ViewBindings.findChildViewById(rootView, id);
      if (kf == null) {
        break missingId;
      }

      id = R.id.ld_icon;
      ImageView ldIcon = ViewBindings.findChildViewById(rootView, id);
      if (ldIcon == null) {
        break missingId;
      }

      id = R.id.llChangeNode;
      ImageView llChangeNode = ViewBindings.findChildViewById(rootView, id);
      if (llChangeNode == null) {
        break missingId;
      }

      id = R.id.llNodeInfo;
      // If this id belongs to a view that is not a CustomConstraintGroup, the assignment's cast
      // fails with ClassCastException rather than the missing-view error.
      CustomConstraintGroup llNodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNodeInfo == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msg_num_root_id;
      BadgeTextView msgNumRootId = ViewBindings.findChildViewById(rootView, id);
      if (msgNumRootId == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rk;
      TextView rk = ViewBindings.findChildViewById(rootView, id);
      if (rk == null) {
        break missingId;
      }

      id = R.id.tj;
      // The lookup only checks presence and type; no list setup happens in bind.
      RecyclerView tj = ViewBindings.findChildViewById(rootView, id);
      if (tj == null) {
        break missingId;
      }

      id = R.id.tvCheckTip;
      TextView tvCheckTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTip == null) {
        break missingId;
      }

      id = R.id.tvCompanyWeb;
      LinearLayout tvCompanyWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWeb == null) {
        break missingId;
      }

      id = R.id.tvNodeDelay;
      AppCompatTextView tvNodeDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeDelay == null) {
        break missingId;
      }

      id = R.id.tvNodeName;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.upload_num;
      TextView uploadNum = ViewBindings.findChildViewById(rootView, id);
      if (uploadNum == null) {
        break missingId;
      }

      id = R.id.upload_num_dw;
      TextView uploadNumDw = ViewBindings.findChildViewById(rootView, id);
      if (uploadNumDw == null) {
        break missingId;
      }

      id = R.id.xh;
      ImageView xh = ViewBindings.findChildViewById(rootView, id);
      if (xh == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and the argument order must
      // match the constructor's parameter order exactly.
      return new ActivityMain1LoginBinding((ConstraintLayout) rootView, barrierId, bg2, bg3,
          btnStart, cz, downNum, downNumDw, fg, gid, gptName, gptRight, gptRoot, icon, icon2,
          iconName, iconNodeArea, ivSystemNotice, ivUserCenter, kf, ldIcon, llChangeNode, llNodeInfo,
          more, msgNumRootId, right, rk, tj, tvCheckTip, tvCompanyWeb, tvNodeDelay, tvNodeName, txt1,
          txt2, uploadNum, uploadNumDw, xh);
    }
    // getResourceName gives the full package:type/entry form. For example, if the layout lacks the
    // kf view, id still equals R.id.kf here and the message ends with
    // com.bravilin.shadowsocksr:id/kf.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate or bind need no try block; it
    // signals that the layout and the fields here no longer agree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
