/*
 * Binds the item_layout_app resource, giving typed access to its ConstraintLayout root and five
 * children, two of them BLTextView and RoundImageView. inflate creates the tree and passes its
 * root to bind. bind resolves every child by ID, stops at the first one absent, and only then
 * builds the instance. Field types must match the layout: each lookup result is cast to the
 * declared type at its assignment, so a mismatched element fails there with ClassCastException.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.noober.background.view.BLTextView;

public final class ItemLayoutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView appEmit;

  @NonNull
  public final RoundImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appTag;

  /**
   * Declared as plain View, so TextView methods need a cast.
   */
  @NonNull
  public final View textView;

  private ItemLayoutAppBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView appEmit,
      @NonNull RoundImageView appLogo, @NonNull TextView appName, @NonNull TextView appTag,
      @NonNull View textView) {
    this.rootView = rootView;
    this.appEmit = appEmit;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appTag = appTag;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item root. The addView below attaches it when asked,
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_layout_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so the error can name it.
    int id;
    // The order of the checks decides the reported ID: with app_logo and app_tag both absent, the
    // message names app_logo.
    missingId: {
      id = R.id.app_emit;
      BLTextView appEmit = ViewBindings.findChildViewById(rootView, id);
      if (appEmit == null) {
        break missingId;
      }

      id = R.id.app_logo;
      RoundImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_tag;
      TextView appTag = ViewBindings.findChildViewById(rootView, id);
      if (appTag == null) {
        break missingId;
      }

      id = R.id.textView;
      View textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemLayoutAppBinding((ConstraintLayout) rootView, appEmit, appLogo, appName,
          appTag, textView);
    }
    // id still holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
