/*
 * Binds the app_layout_loading layout, whose FrameLayout root holds a ProgressBar, to typed
 * fields. inflate creates the views and hands them to bind, which either finds the progress bar or
 * throws naming its resource ID.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class AppLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar stateLoadingProgress;

  private AppLayoutLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar stateLoadingProgress) {
    this.rootView = rootView;
    this.stateLoadingProgress = stateLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so its layout params apply to the root. With attachToRoot false, the
    // inflater returns the layout's own FrameLayout rather than parent, and the cast in bind
    // relies on that.
    View root = inflater.inflate(R.layout.app_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.state_loading_progress;
      // The result is cast to ProgressBar on assignment, so a view with this ID but of another
      // type throws ClassCastException instead of being treated as missing.
      ProgressBar stateLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingProgress == null) {
        break missingId;
      }

      return new AppLayoutLoadingBinding((FrameLayout) rootView, stateLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
