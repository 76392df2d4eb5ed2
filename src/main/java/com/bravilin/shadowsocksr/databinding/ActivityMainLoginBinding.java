/*
 * Binds the activity_main_login layout, whose root is a FrameLayout, to seventeen typed fields.
 * The inflate methods create the layout and hand its root to bind. bind looks up each child id in
 * field order and throws, naming the first id it cannot find, so only a complete set reaches the
 * private constructor. Several fields share names with ActivityMain1LoginBinding but have other
 * types: cz is an ImageView here and a TextView there, and tvCompanyWeb is a TextView here and a
 * LinearLayout there. Code that relies on one binding's type-specific methods therefore needs
 * changes to use the other.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ActivityMainLoginBinding implements ViewBinding {
  /**
   * getRoot returns a FrameLayout here, unlike ActivityMain1LoginBinding's ConstraintLayout, and
   * bind casts the root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageButton rather than the ImageView used under the same name in
   * ActivityMain1LoginBinding; ImageButton is focusable by default.
   */
  @NonNull
  public final ImageButton btnStart;

  @NonNull
  public final ImageView cz;

  @NonNull
  public final TextView down;

  @NonNull
  public final ImageView iconNodeArea;

  @NonNull
  public final ImageView ivSystemNotice;

  @NonNull
  public final ImageView ivUserCenter;

  @NonNull
  public final ImageView kf;

  @NonNull
  public final LinearLayout link;

  @NonNull
  public final LinearLayout llChangeNode;

  @NonNull
  public final LinearLayout llNodeInfo;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvCheckTip;

  @NonNull
  public final TextView tvCompanyWeb;

  @NonNull
  public final TextView tvLoginState;

  @NonNull
  public final AppCompatTextView tvNodeDelay;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView upload;

  /**
   * Private, so it is reached only from bind after all seventeen lookups succeeded. There are six
   * TextView, five ImageView and three LinearLayout parameters, so swapped arguments of the same
   * type compile but bind the wrong view.
   */
  private ActivityMainLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnStart,
      @NonNull ImageView cz, @NonNull TextView down, @NonNull ImageView iconNodeArea,
      @NonNull ImageView ivSystemNotice, @NonNull ImageView ivUserCenter, @NonNull ImageView kf,
      @NonNull LinearLayout link, @NonNull LinearLayout llChangeNode,
      @NonNull LinearLayout llNodeInfo, @NonNull RelativeLayout top, @NonNull TextView tvCheckTip,
      @NonNull TextView tvCompanyWeb, @NonNull TextView tvLoginState,
      @NonNull AppCompatTextView tvNodeDelay, @NonNull TextView tvNodeName,
      @NonNull TextView upload) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cz = cz;
    this.down = down;
    this.iconNodeArea = iconNodeArea;
    this.ivSystemNotice = ivSystemNotice;
    this.ivUserCenter = ivUserCenter;
    this.kf = kf;
    this.link = link;
    this.llChangeNode = llChangeNode;
    this.llNodeInfo = llNodeInfo;
    this.top = top;
    this.tvCheckTip = tvCheckTip;
    this.tvCompanyWeb = tvCompanyWeb;
    this.tvLoginState = tvLoginState;
    this.tvNodeDelay = tvNodeDelay;
    this.tvNodeName = tvNodeName;
    this.upload = upload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root, then attached
    // only on request; attachToParent true with a null parent throws NullPointerException on the
    // addView call.
    View root = inflater.inflate(R.layout.activity_main_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup so the error path after the block can report exactly
    // which view was absent.
    int id;
    missingId: {
      id = R.id.btn_start;
      // A view with this id that is not an ImageButton throws ClassCastException on this
      // assignment, not the missing-view error below.
      ImageButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cz;
      ImageView cz = ViewBindings.findChildViewById(rootView, id);
      if (cz == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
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

      id = R.id.link;
      LinearLayout link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.llChangeNode;
      LinearLayout llChangeNode = ViewBindings.findChildViewById(rootView, id);
      if (llChangeNode == null) {
        break missingId;
      }

      id = R.id.llNodeInfo;
      LinearLayout llNodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNodeInfo == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvCheckTip;
      TextView tvCheckTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTip == null) {
        break missingId;
      }

      id = R.id.tvCompanyWeb;
      TextView tvCompanyWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWeb == null) {
        break missingId;
      }

      id = R.id.tv_login_state;
      TextView tvLoginState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginState == null) {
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

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ActivityMainLoginBinding((FrameLayout) rootView, btnStart, cz, down, iconNodeArea,
          ivSystemNotice, ivUserCenter, kf, link, llChangeNode, llNodeInfo, top, tvCheckTip,
          tvCompanyWeb, tvLoginState, tvNodeDelay, tvNodeName, upload);
    }
    // For example, if the tv_login_state view is absent, id equals R.id.tv_login_state and the
    // message ends with com.bravilin.shadowsocksr:id/tv_login_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
