/*
 * Gives typed access to the nine child views of the activity_node layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and calls the private constructor only when all of them were found, so every public field
 * is set once and is non-null. If a child is absent, bind throws a NullPointerException naming
 * that id's resource name instead of returning a partial object.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bitvale.switcher.SwitcherX;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityNodeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nodeAutoDelay;

  @NonNull
  public final ImageView nodeAutoImg;

  @NonNull
  public final BLConstraintLayout nodeAutoLayout;

  @NonNull
  public final TextView nodeAutoName;

  @NonNull
  public final SwitcherX nodeAutoSwitch;

  @NonNull
  public final RecyclerView nodeRecycler;

  @NonNull
  public final TextView textView6;

  private ActivityNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView imageView3,
      @NonNull TextView nodeAutoDelay, @NonNull ImageView nodeAutoImg,
      @NonNull BLConstraintLayout nodeAutoLayout, @NonNull TextView nodeAutoName,
      @NonNull SwitcherX nodeAutoSwitch, @NonNull RecyclerView nodeRecycler,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.imageView3 = imageView3;
    this.nodeAutoDelay = nodeAutoDelay;
    this.nodeAutoImg = nodeAutoImg;
    this.nodeAutoLayout = nodeAutoLayout;
    this.nodeAutoName = nodeAutoName;
    this.nodeAutoSwitch = nodeAutoSwitch;
    this.nodeRecycler = nodeRecycler;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. Had it been true, inflate would
    // return the parent rather than the layout's own root, and the cast in bind would fail. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_node, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The one-argument inflate passes null with false and so never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, but the view must be a ConstraintLayout and must contain
   * every id checked below.
   */
  @NonNull
  public static ActivityNodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in declaration order, so when several are missing the error names the
    // earliest one. With both node_auto_delay and node_recycler absent, the break happens at
    // node_auto_delay and node_recycler is never looked up.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.node_auto_delay;
      TextView nodeAutoDelay = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoDelay == null) {
        break missingId;
      }

      id = R.id.node_auto_img;
      ImageView nodeAutoImg = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoImg == null) {
        break missingId;
      }

      id = R.id.node_auto_layout;
      BLConstraintLayout nodeAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoLayout == null) {
        break missingId;
      }

      id = R.id.node_auto_name;
      TextView nodeAutoName = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoName == null) {
        break missingId;
      }

      id = R.id.node_auto_switch;
      SwitcherX nodeAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nodeAutoSwitch == null) {
        break missingId;
      }

      id = R.id.node_recycler;
      RecyclerView nodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nodeRecycler == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new ActivityNodeBinding((ConstraintLayout) rootView, appCompatTextView, imageView3,
          nodeAutoDelay, nodeAutoImg, nodeAutoLayout, nodeAutoName, nodeAutoSwitch, nodeRecycler,
          textView6);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
