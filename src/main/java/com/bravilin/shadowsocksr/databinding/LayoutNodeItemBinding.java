/*
 * Binds a node card whose root is a CardView. The card holds a ConstraintLayout, a LinearLayout
 * container, a nested RecyclerView, a check image, two more image views and two text views.
 * Instances come only from bind, reached directly or through either inflate overload once the
 * layout is inflated. bind looks up the eight children in a fixed order and throws on the first
 * that is missing, so a created binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutNodeItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView node2;

  @NonNull
  public final AppCompatImageView nodeCheck;

  @NonNull
  public final AppCompatTextView nodeDelay;

  @NonNull
  public final AppCompatTextView nodeName;

  /**
   * Stores the views bind has already found; being private, no caller can get nulls past those
   * checks.
   */
  private LayoutNodeItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull ConstraintLayout ll,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView node2,
      @NonNull AppCompatImageView nodeCheck, @NonNull AppCompatTextView nodeDelay,
      @NonNull AppCompatTextView nodeName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ivCountryFlag = ivCountryFlag;
    this.ll = ll;
    this.llContainer = llContainer;
    this.node2 = node2;
    this.nodeCheck = nodeCheck;
    this.nodeDelay = nodeDelay;
    this.nodeName = nodeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the card itself and not the parent; attaching, if
    // asked, is done by addView.
    View root = inflater.inflate(R.layout.layout_node_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Example: if node2 were absent, the first four lookups pass, id becomes R.id.node2, the null
    // check breaks out, and the message names node2. The last three lookups never run.
    missingId: {
      id = R.id.imageView3;
      // The lookup's result is unchecked, so a view of another class under this id throws
      // ClassCastException at this assignment.
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.node2;
      RecyclerView node2 = ViewBindings.findChildViewById(rootView, id);
      if (node2 == null) {
        break missingId;
      }

      id = R.id.node_check;
      AppCompatImageView nodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (nodeCheck == null) {
        break missingId;
      }

      id = R.id.node_delay;
      AppCompatTextView nodeDelay = ViewBindings.findChildViewById(rootView, id);
      if (nodeDelay == null) {
        break missingId;
      }

      id = R.id.node_name;
      AppCompatTextView nodeName = ViewBindings.findChildViewById(rootView, id);
      if (nodeName == null) {
        break missingId;
      }

      // Runs only after all eight checks pass; a root that is not a CardView throws
      // ClassCastException.
      return new LayoutNodeItemBinding((CardView) rootView, imageView3, ivCountryFlag, ll,
          llContainer, node2, nodeCheck, nodeDelay, nodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
