/*
 * Holds typed references to the RecyclerView, the back ImageView and the RelativeLayout toolbar of
 * the application_tj_all_layout layout, under a ConstraintLayout root. Callers create it through
 * an inflate overload or by calling bind on an existing tree; both paths end in bind. bind looks
 * up the three children in field order and only then calls the private constructor, so no instance
 * exists with a missing view.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ApplicationTjAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alltj;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout toolbar;

  private ApplicationTjAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alltj, @NonNull ImageView ivBack, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.alltj = alltj;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationTjAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationTjAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true it is added to parent afterwards,
    // and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.application_tj_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationTjAllLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // The three lookups run alltj, then ivBack, then toolbar, and the first null one stops the
      // rest. A layout missing both ivBack and toolbar reports only ivBack.
      id = R.id.alltj;
      RecyclerView alltj = ViewBindings.findChildViewById(rootView, id);
      if (alltj == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ApplicationTjAllLayoutBinding((ConstraintLayout) rootView, alltj, ivBack, toolbar);
    }
    // id still holds the resource that failed, so getResourceName turns it into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
