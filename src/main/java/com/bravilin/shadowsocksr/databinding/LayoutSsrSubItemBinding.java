/*
 * Binds a row whose root LinearLayout doubles as the container field and whose single child is a
 * TextView under the platform id android.R.id.text2. bind casts the root, looks up that one child
 * and throws if it is absent. The inflate overloads inflate the row before calling bind.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutSsrSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text2;

  private LayoutSsrSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView text2) {
    this.rootView = rootView;
    this.container = container;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSsrSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSsrSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row its layout params without attaching it.
    View root = inflater.inflate(R.layout.layout_ssr_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSsrSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The cast runs before the lookup, so a root of the wrong type fails even when text2 is
    // present.
    LinearLayout container = (LinearLayout) rootView;
    missingId: {
      // A platform id, so a missing view is reported as android:id/text2.
      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new LayoutSsrSubItemBinding((LinearLayout) rootView, container, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
