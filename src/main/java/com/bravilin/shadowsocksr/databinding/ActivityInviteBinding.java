/*
 * Binds the activity_invite layout, whose ConstraintLayout root holds three ImageViews and three
 * TextViews looked up by id. inflate creates the tree and bind resolves the six ids in order,
 * throwing on the first one that is missing. The private constructor only stores what bind found.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteCode;

  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivBack, @NonNull ImageView ivInviteCode, @NonNull TextView tvCodeTip,
      @NonNull TextView tvCopy, @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivBack = ivBack;
    this.ivInviteCode = ivInviteCode;
    this.tvCodeTip = tvCodeTip;
    this.tvCopy = tvCopy;
    this.tvInviteCode = tvInviteCode;
  }

  /**
   * Returns the root as a ConstraintLayout, so callers need no cast to use constraint-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params. The caller's attachToParent flag
    // decides attachment in the next step.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: with tvCopy missing, bg, ivBack, ivInviteCode and tvCodeTip resolve. The break then
    // leaves id at R.id.tvCopy for the message below.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInviteCode;
      ImageView ivInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.tvCodeTip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six views are found, so a root of another
      // type fails here with a ClassCastException.
      return new ActivityInviteBinding((ConstraintLayout) rootView, bg, ivBack, ivInviteCode,
          tvCodeTip, tvCopy, tvInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
