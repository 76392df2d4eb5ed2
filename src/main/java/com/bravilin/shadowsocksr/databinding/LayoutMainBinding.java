/*
 * Holds typed references to the views of the main screen: a root FrameLayout, a floating action
 * button with its progress ring, a connection-test label, a title bar and a stat block with four
 * text views. Both inflate overloads inflate the layout and then hand the root to bind, which is
 * also callable on an already inflated tree. bind looks up all nine children by id and builds an
 * instance only when every one is present; otherwise it throws. The fields are final, so a binding
 * stays tied to one view tree for its whole life.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed from View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView connectionTest;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FABProgressCircle fabProgressCircle;

  @NonNull
  public final TextView rx;

  @NonNull
  public final TextView rxRate;

  @NonNull
  public final LinearLayout stat;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tx;

  @NonNull
  public final TextView txRate;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private LayoutMainBinding(@NonNull FrameLayout rootView, @NonNull TextView connectionTest,
      @NonNull FloatingActionButton fab, @NonNull FABProgressCircle fabProgressCircle,
      @NonNull TextView rx, @NonNull TextView rxRate, @NonNull LinearLayout stat,
      @NonNull LinearLayout titleBar, @NonNull TextView tx, @NonNull TextView txRate) {
    this.rootView = rootView;
    this.connectionTest = connectionTest;
    this.fab = fab;
    this.fabProgressCircle = fabProgressCircle;
    this.rx = rx;
    this.rxRate = rxRate;
    this.stat = stat;
    this.titleBar = titleBar;
    this.tx = tx;
    this.txRate = txRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: giving the inflater the parent lets it build layout params
    // for that parent's type, while addView below does the attach, so bind receives this layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, with id still holding
    // the id that failed. The lookups run in a fixed order, so if fab and rx are both missing, the
    // message names fab, the first one tried.
    missingId: {
      id = R.id.connection_test;
      // The search covers only the root's descendants, not the root itself. A view with this id
      // but another class throws ClassCastException at this assignment instead of reaching the
      // null check.
      TextView connectionTest = ViewBindings.findChildViewById(rootView, id);
      if (connectionTest == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabProgressCircle;
      FABProgressCircle fabProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (fabProgressCircle == null) {
        break missingId;
      }

      id = R.id.rx;
      TextView rx = ViewBindings.findChildViewById(rootView, id);
      if (rx == null) {
        break missingId;
      }

      id = R.id.rxRate;
      TextView rxRate = ViewBindings.findChildViewById(rootView, id);
      if (rxRate == null) {
        break missingId;
      }

      id = R.id.stat;
      LinearLayout stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tx;
      TextView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      id = R.id.txRate;
      TextView txRate = ViewBindings.findChildViewById(rootView, id);
      if (txRate == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root of any type other than FrameLayout
      // throws ClassCastException here.
      return new LayoutMainBinding((FrameLayout) rootView, connectionTest, fab, fabProgressCircle,
          rx, rxRate, stat, titleBar, tx, txRate);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
