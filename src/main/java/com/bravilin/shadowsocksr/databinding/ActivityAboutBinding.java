/*
 * Binds the about screen's layout, whose root must be a LinearLayout, to typed fields for a back
 * image and five text views. An instance comes from either inflate overload, which inflates
 * R.layout.activity_about and hands the root to bind, or from bind on a view inflated elsewhere.
 * bind looks up each child id in a fixed order and throws a NullPointerException naming the first
 * id it can't find, so a constructed binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as the layout's root class so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelAddAdvice;

  @NonNull
  public final TextView labelConnectEmail;

  @NonNull
  public final TextView labelInviteWeb;

  @NonNull
  public final TextView tvOurEmil;

  @NonNull
  public final TextView tvOurWeb;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView labelAddAdvice, @NonNull TextView labelConnectEmail,
      @NonNull TextView labelInviteWeb, @NonNull TextView tvOurEmil, @NonNull TextView tvOurWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.labelAddAdvice = labelAddAdvice;
    this.labelConnectEmail = labelConnectEmail;
    this.labelInviteWeb = labelInviteWeb;
    this.tvOurEmil = tvOurEmil;
    this.tvOurWeb = tvOurWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach true returns the parent, not the
    // layout root that bind needs; passing parent still gives the root layout params from it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.labelAddAdvice;
      TextView labelAddAdvice = ViewBindings.findChildViewById(rootView, id);
      if (labelAddAdvice == null) {
        break missingId;
      }

      id = R.id.labelConnectEmail;
      TextView labelConnectEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelConnectEmail == null) {
        break missingId;
      }

      id = R.id.labelInviteWeb;
      TextView labelInviteWeb = ViewBindings.findChildViewById(rootView, id);
      if (labelInviteWeb == null) {
        break missingId;
      }

      id = R.id.tvOurEmil;
      TextView tvOurEmil = ViewBindings.findChildViewById(rootView, id);
      if (tvOurEmil == null) {
        break missingId;
      }

      id = R.id.tvOurWeb;
      TextView tvOurWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvOurWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, ivBack, labelAddAdvice,
          labelConnectEmail, labelInviteWeb, tvOurEmil, tvOurWeb);
    }
    // The numeric id becomes its resource name for the message; if tvOurEmil and tvOurWeb are both
    // absent, only tvOurEmil is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
