/*
 * Gives typed access to the sec_diy layout: a ConstraintLayout root holding a CheckBox, a Button,
 * an ImageView and four TextViews. inflate builds the tree and hands the root to bind. bind looks
 * up all seven children by id in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final, so one binding stays tied to one inflated tree.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class SecDiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView rx;

  private SecDiyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull Button loginButton, @NonNull ImageView logo, @NonNull TextView otherLogin,
      @NonNull TextView phone, @NonNull TextView privacy, @NonNull TextView rx) {
    this.rootView = rootView;
    this.check = check;
    this.loginButton = loginButton;
    this.logo = logo;
    this.otherLogin = otherLogin;
    this.phone = phone;
    this.privacy = privacy;
    this.rx = rx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's own root.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.sec_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecDiyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id holds the resource id tried last, so breaking out of this block leaves it set to the
    // child that was missing.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rx;
      TextView rx = ViewBindings.findChildViewById(rootView, id);
      if (rx == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SecDiyBinding((ConstraintLayout) rootView, check, loginButton, logo, otherLogin,
          phone, privacy, rx);
    }
    // Example: if check and login_button are found but logo is not, id is R.id.logo here. The
    // message then ends with the resource name of logo in package:id/logo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
