/*
 * Binds a LinearLayout that holds a RecyclerView and a Switch. bind finds the list first and then
 * the switch, throwing on the first miss. The inflate overloads inflate the layout and then call
 * bind. The binding only holds the views; it sets no adapter and no listener.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutSsrSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ssrsubList;

  /**
   * A view under this id must be an android.widget.Switch or a subclass of it; any other class
   * throws ClassCastException during bind.
   */
  @NonNull
  public final Switch swSsrSubAutoupdateEnable;

  private LayoutSsrSubBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ssrsubList,
      @NonNull Switch swSsrSubAutoupdateEnable) {
    this.rootView = rootView;
    this.ssrsubList = ssrsubList;
    this.swSsrSubAutoupdateEnable = swSsrSubAutoupdateEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSsrSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSsrSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView handles attaching, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_ssr_sub, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSsrSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // If both views are missing, the message names ssrsubList, because it is checked first.
    missingId: {
      id = R.id.ssrsubList;
      RecyclerView ssrsubList = ViewBindings.findChildViewById(rootView, id);
      if (ssrsubList == null) {
        break missingId;
      }

      id = R.id.sw_ssr_sub_autoupdate_enable;
      Switch swSsrSubAutoupdateEnable = ViewBindings.findChildViewById(rootView, id);
      if (swSsrSubAutoupdateEnable == null) {
        break missingId;
      }

      // Runs only after both checks pass; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutSsrSubBinding((LinearLayout) rootView, ssrsubList, swSsrSubAutoupdateEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
