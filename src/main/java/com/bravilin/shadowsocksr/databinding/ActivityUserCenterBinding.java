/*
 * Wraps the views of the activity_user_center layout in one object, so callers reach nineteen
 * child views through typed final fields instead of repeated id lookups. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each required id in a fixed order and stops at the
 * first one that is absent, throwing with its resource name. Only when all are found does it call
 * the private constructor, so every instance holds non-null views. getRoot hands back the
 * ConstraintLayout that was inflated or passed in.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;

public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot, which returns it with
   * its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agencyCenter;

  @NonNull
  public final ImageView btnBuyVip;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final LinearLayout changePwd;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMeBg;

  @NonNull
  public final TextView labelAbout;

  @NonNull
  public final TextView labelDevice;

  @NonNull
  public final TextView labelInvite;

  @NonNull
  public final LinearLayout labelLanguage;

  @NonNull
  public final LinearLayout labelMode;

  @NonNull
  public final TextView labelOrderList;

  @NonNull
  public final TextView mTvOffUser;

  /**
   * Typed as the app's own RoundImageView, so the view under R.id.roundImageView must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvQuickMode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order matches both the field order and the call at the end of bind, so adding a view means
   * changing all three together.
   */
  private ActivityUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agencyCenter, @NonNull ImageView btnBuyVip, @NonNull Button btnLoginOut,
      @NonNull LinearLayout changePwd, @NonNull TextView copy, @NonNull ImageView ivBack,
      @NonNull ImageView ivMeBg, @NonNull TextView labelAbout, @NonNull TextView labelDevice,
      @NonNull TextView labelInvite, @NonNull LinearLayout labelLanguage,
      @NonNull LinearLayout labelMode, @NonNull TextView labelOrderList,
      @NonNull TextView mTvOffUser, @NonNull RoundImageView roundImageView,
      @NonNull TextView tvLanguage, @NonNull TextView tvQuickMode, @NonNull TextView tvUserName,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.agencyCenter = agencyCenter;
    this.btnBuyVip = btnBuyVip;
    this.btnLoginOut = btnLoginOut;
    this.changePwd = changePwd;
    this.copy = copy;
    this.ivBack = ivBack;
    this.ivMeBg = ivMeBg;
    this.labelAbout = labelAbout;
    this.labelDevice = labelDevice;
    this.labelInvite = labelInvite;
    this.labelLanguage = labelLanguage;
    this.labelMode = labelMode;
    this.labelOrderList = labelOrderList;
    this.mTvOffUser = mTvOffUser;
    this.roundImageView = roundImageView;
    this.tvLanguage = tvLanguage;
    this.tvQuickMode = tvQuickMode;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the root is attached nowhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build matching LayoutParams for the root,
   * and the false flag stops the inflater from attaching. The inflater would otherwise return the
   * parent, so attachment is done by the explicit addView, and bind always receives the layout
   * root itself.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent hierarchy. Each id must resolve
   * under it to a view of the declared type, and rootView itself must be a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared throw below.
    // Lookups run in field order, so with both ivBack and tvVipTime absent only ivBack is
    // reported.
    missingId: {
      id = R.id.agencyCenter;
      TextView agencyCenter = ViewBindings.findChildViewById(rootView, id);
      if (agencyCenter == null) {
        break missingId;
      }

      id = R.id.btnBuyVip;
      ImageView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      Button btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.changePwd;
      LinearLayout changePwd = ViewBindings.findChildViewById(rootView, id);
      if (changePwd == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMeBg;
      ImageView ivMeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMeBg == null) {
        break missingId;
      }

      id = R.id.labelAbout;
      TextView labelAbout = ViewBindings.findChildViewById(rootView, id);
      if (labelAbout == null) {
        break missingId;
      }

      id = R.id.labelDevice;
      TextView labelDevice = ViewBindings.findChildViewById(rootView, id);
      if (labelDevice == null) {
        break missingId;
      }

      id = R.id.labelInvite;
      TextView labelInvite = ViewBindings.findChildViewById(rootView, id);
      if (labelInvite == null) {
        break missingId;
      }

      id = R.id.labelLanguage;
      LinearLayout labelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (labelLanguage == null) {
        break missingId;
      }

      id = R.id.labelMode;
      LinearLayout labelMode = ViewBindings.findChildViewById(rootView, id);
      if (labelMode == null) {
        break missingId;
      }

      id = R.id.labelOrderList;
      TextView labelOrderList = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderList == null) {
        break missingId;
      }

      id = R.id.mTvOffUser;
      TextView mTvOffUser = ViewBindings.findChildViewById(rootView, id);
      if (mTvOffUser == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvQuickMode;
      TextView tvQuickMode = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMode == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. A root that is not a
      // ConstraintLayout still throws ClassCastException here, even though every child was found.
      return new ActivityUserCenterBinding((ConstraintLayout) rootView, agencyCenter, btnBuyVip,
          btnLoginOut, changePwd, copy, ivBack, ivMeBg, labelAbout, labelDevice, labelInvite,
          labelLanguage, labelMode, labelOrderList, mTvOffUser, roundImageView, tvLanguage,
          tvQuickMode, tvUserName, tvVipTime);
    }
    // id still holds the last id tried, which is the missing one. getResourceName gives it in
    // package:type/entry form, so a missing copy view yields a message ending in ":id/copy".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
