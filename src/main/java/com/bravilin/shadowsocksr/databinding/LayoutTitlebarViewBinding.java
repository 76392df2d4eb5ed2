/*
 * Wraps the layout_titlebar_view layout, whose root view is itself the CustomToolBar, so bind
 * needs no child lookup: the root and the customToolBar field both refer to that single view.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.CustomToolBar;

public final class LayoutTitlebarViewBinding implements ViewBinding {
  @NonNull
  private final CustomToolBar rootView;

  @NonNull
  public final CustomToolBar customToolBar;

  private LayoutTitlebarViewBinding(@NonNull CustomToolBar rootView,
      @NonNull CustomToolBar customToolBar) {
    this.rootView = rootView;
    this.customToolBar = customToolBar;
  }

  @Override
  @NonNull
  public CustomToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_titlebar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource name to report, so a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a CustomToolBar.
    CustomToolBar customToolBar = (CustomToolBar) rootView;

    return new LayoutTitlebarViewBinding((CustomToolBar) rootView, customToolBar);
  }
}
