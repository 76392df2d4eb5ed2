/*
 * Binds a profile list row: a root LinearLayout that also serves as the container field, two image
 * views, and a CheckedTextView under the platform id android.R.id.text1. bind resolves the three
 * children in order and throws, naming the first one missing. The inflate overloads inflate the
 * row and then call bind.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutProfilesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView pingSingle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final CheckedTextView text1;

  private LayoutProfilesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView pingSingle, @NonNull ImageView share,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.container = container;
    this.pingSingle = pingSingle;
    this.share = share;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below performs any attach.
    View root = inflater.inflate(R.layout.layout_profiles_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The container is the root itself, so it needs no lookup; the search below covers only
    // descendants and would never match the root. This cast runs before any lookup, so a root that
    // is not a LinearLayout fails even when every child is present.
    LinearLayout container = (LinearLayout) rootView;
    missingId: {
      id = R.id.ping_single;
      ImageView pingSingle = ViewBindings.findChildViewById(rootView, id);
      if (pingSingle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // A platform id, so if it is missing the message reads android:id/text1 instead of an app
      // id.
      id = android.R.id.text1;
      CheckedTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new LayoutProfilesItemBinding((LinearLayout) rootView, container, pingSingle, share,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
