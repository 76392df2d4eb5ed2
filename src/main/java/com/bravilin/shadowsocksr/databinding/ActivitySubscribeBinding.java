/*
 * Binds the activity_subscribe layout, rooted in a NestedScrollView, to nine children, including a
 * GridView, a CardView and a RecyclerView named mRlvPayTypeList. inflate inflates the layout
 * without attaching it, optionally adds it to the parent itself, and then hands it to bind. bind
 * looks up every id in a fixed order. It either returns a binding with all nine references set or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRlvPayTypeList;

  @NonNull
  public final ImageView name;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView subscribeWarning;

  /**
   * Private so that only bind creates instances. Every reference is final and assigned once, so
   * the set of views is fixed for the binding's lifetime.
   */
  private ActivitySubscribeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSubscribe, @NonNull CardView cardView, @NonNull GridView gridView,
      @NonNull ImageView icon, @NonNull ImageView ivBack,
      @NonNull RecyclerView mRlvPayTypeList, @NonNull ImageView name,
      @NonNull TextView subscribeText, @NonNull TextView subscribeWarning) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cardView = cardView;
    this.gridView = gridView;
    this.icon = icon;
    this.ivBack = ivBack;
    this.mRlvPayTypeList = mRlvPayTypeList;
    this.name = name;
    this.subscribeText = subscribeText;
    this.subscribeWarning = subscribeWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the result is detached and
    // the caller must attach it through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Had it been true, inflate would return the parent instead
    // of the NestedScrollView, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in order from btnSubscribe to subscribeWarning. A layout lacking both
    // icon and name reports icon, the fourth check, because the break skips the rest.
    missingId: {
      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRlvPayTypeList;
      RecyclerView mRlvPayTypeList = ViewBindings.findChildViewById(rootView, id);
      if (mRlvPayTypeList == null) {
        break missingId;
      }

      id = R.id.name;
      ImageView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subscribeText;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.subscribeWarning;
      TextView subscribeWarning = ViewBindings.findChildViewById(rootView, id);
      if (subscribeWarning == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a NestedScrollView or this
      // cast throws ClassCastException.
      return new ActivitySubscribeBinding((NestedScrollView) rootView, btnSubscribe, cardView,
          gridView, icon, ivBack, mRlvPayTypeList, name, subscribeText, subscribeWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
