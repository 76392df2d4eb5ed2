/*
 * Binds the custom_bottom_popup layout: a LinearLayout root with a RecyclerView and three TextView
 * children. inflate builds the tree and calls bind, which looks up node_cancel, node_confirm,
 * node_recycler and node_test in that order. It throws on the first absent one, so a returned
 * binding always holds all four views.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class CustomBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * nodeCancel, nodeConfirm and nodeTest share the TextView type. The binding attaches no
   * listeners, so their behaviour comes from the code that holds the binding.
   */
  @NonNull
  public final TextView nodeCancel;

  @NonNull
  public final TextView nodeConfirm;

  @NonNull
  public final RecyclerView nodeRecycler;

  @NonNull
  public final TextView nodeTest;

  private CustomBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView nodeCancel,
      @NonNull TextView nodeConfirm, @NonNull RecyclerView nodeRecycler,
      @NonNull TextView nodeTest) {
    this.rootView = rootView;
    this.nodeCancel = nodeCancel;
    this.nodeConfirm = nodeConfirm;
    this.nodeRecycler = nodeRecycler;
    this.nodeTest = nodeTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only. When attachToParent is false,
    // the caller gets a detached root and must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.custom_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.node_cancel;
      TextView nodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (nodeCancel == null) {
        break missingId;
      }

      id = R.id.node_confirm;
      TextView nodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (nodeConfirm == null) {
        break missingId;
      }

      // The RecyclerView is bound as found and gets no adapter or layout manager here.
      id = R.id.node_recycler;
      RecyclerView nodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nodeRecycler == null) {
        break missingId;
      }

      id = R.id.node_test;
      TextView nodeTest = ViewBindings.findChildViewById(rootView, id);
      if (nodeTest == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the root cast still requires the layout's top
      // view to be a LinearLayout.
      return new CustomBottomPopupBinding((LinearLayout) rootView, nodeCancel, nodeConfirm,
          nodeRecycler, nodeTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
