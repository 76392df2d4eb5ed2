/*
 * Holds typed references to the views of the layout_tasker layout: a LinearLayout root with a
 * RecyclerView and a Switch under it. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id, then either returns a binding whose fields point at those
 * views or throws, naming the first id it could not find.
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

public final class LayoutTaskerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profilesList;

  @NonNull
  public final Switch serviceSwitch;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutTaskerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView profilesList, @NonNull Switch serviceSwitch) {
    this.rootView = rootView;
    this.profilesList = profilesList;
    this.serviceSwitch = serviceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false
    // so the return value is the inflated root rather than parent, and the optional add happens
    // next. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_tasker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.profilesList;
      RecyclerView profilesList = ViewBindings.findChildViewById(rootView, id);
      if (profilesList == null) {
        break missingId;
      }

      id = R.id.serviceSwitch;
      Switch serviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutTaskerBinding((LinearLayout) rootView, profilesList, serviceSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
