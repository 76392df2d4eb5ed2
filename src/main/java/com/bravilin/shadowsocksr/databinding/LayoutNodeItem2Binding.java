/*
 * Binds a node row whose root is a LinearLayout holding a check image and two text views. Both
 * inflate overloads end in bind, which finds each child by id. It returns a binding only when all
 * three exist; otherwise it throws, naming the first id it could not find.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutNodeItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView nodeCheck;

  @NonNull
  public final AppCompatTextView nodeName;

  @NonNull
  public final AppCompatTextView nodeVip;

  /**
   * Private, so every instance comes from bind with three non-null children.
   */
  private LayoutNodeItem2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView nodeCheck, @NonNull AppCompatTextView nodeName,
      @NonNull AppCompatTextView nodeVip) {
    this.rootView = rootView;
    this.nodeCheck = nodeCheck;
    this.nodeName = nodeName;
    this.nodeVip = nodeVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView does the attaching, so
    // the returned root is this layout's LinearLayout, which bind expects.
    View root = inflater.inflate(R.layout.layout_node_item2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodeItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups run in the order node_check, node_name, node_vip. A miss breaks out with id set to
    // that lookup, so only the first missing view is reported and later ones are not tried.
    missingId: {
      id = R.id.node_check;
      AppCompatImageView nodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (nodeCheck == null) {
        break missingId;
      }

      id = R.id.node_name;
      AppCompatTextView nodeName = ViewBindings.findChildViewById(rootView, id);
      if (nodeName == null) {
        break missingId;
      }

      id = R.id.node_vip;
      AppCompatTextView nodeVip = ViewBindings.findChildViewById(rootView, id);
      if (nodeVip == null) {
        break missingId;
      }

      // The root is never searched for an id, only cast; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutNodeItem2Binding((LinearLayout) rootView, nodeCheck, nodeName, nodeVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
