/*
 * Wraps the activity_login layout, whose root is a LinearLayoutCompat, without any child view
 * fields. inflate builds the tree and bind only checks and casts the root, so no id lookup can
 * fail here.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bravilin.shadowsocksr.R;

import java.util.Objects;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". A root that
    // is not a LinearLayoutCompat fails at the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityLoginBinding((LinearLayoutCompat) rootView);
  }
}
