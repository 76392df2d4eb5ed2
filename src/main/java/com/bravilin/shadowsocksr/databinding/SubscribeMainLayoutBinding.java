/*
 * Resolves the views of the subscribe_main_layout layout into final typed fields: a
 * ConstraintLayout root with three RecyclerViews, a StatusView, six ImageViews and three
 * TextViews. The inflate overloads inflate the layout and pass the root to bind. bind walks
 * thirteen ids in a fixed order and builds the binding only after all of them are found. The first
 * absent id ends the walk with a NullPointerException carrying its resource name, so later ids are
 * never checked. Each local takes its declared type, so a view of another class under an id fails
 * at the assignment with ClassCastException.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.widget.StatusView;

public final class SubscribeMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView kf;

  @NonNull
  public final ImageView name;

  @NonNull
  public final RecyclerView recycleBt;

  @NonNull
  public final RecyclerView recycleQy;

  @NonNull
  public final RecyclerView recycleZffs;

  @NonNull
  public final StatusView statId;

  @NonNull
  public final ImageView subscribeText;

  @NonNull
  public final TextView subscribeTxt;

  @NonNull
  public final TextView subscribeWarning;

  @NonNull
  public final ImageView subscribeline;

  /**
   * Private: instances come only from bind, which has checked that all thirteen children are
   * non-null and supplies them in the order the ids are looked up.
   */
  private SubscribeMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull ImageView icon, @NonNull ImageView ivBack,
      @NonNull ImageView kf, @NonNull ImageView name, @NonNull RecyclerView recycleBt,
      @NonNull RecyclerView recycleQy, @NonNull RecyclerView recycleZffs,
      @NonNull StatusView statId, @NonNull ImageView subscribeText, @NonNull TextView subscribeTxt,
      @NonNull TextView subscribeWarning, @NonNull ImageView subscribeline) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.icon = icon;
    this.ivBack = ivBack;
    this.kf = kf;
    this.name = name;
    this.recycleBt = recycleBt;
    this.recycleQy = recycleQy;
    this.recycleZffs = recycleZffs;
    this.statId = statId;
    this.subscribeText = subscribeText;
    this.subscribeTxt = subscribeTxt;
    this.subscribeWarning = subscribeWarning;
    this.subscribeline = subscribeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's own root.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.subscribe_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeMainLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup. When a null result breaks out of this block, the code
    // after it still knows which id failed.
    missingId: {
      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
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

      id = R.id.kf;
      ImageView kf = ViewBindings.findChildViewById(rootView, id);
      if (kf == null) {
        break missingId;
      }

      id = R.id.name;
      ImageView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle_bt;
      RecyclerView recycleBt = ViewBindings.findChildViewById(rootView, id);
      if (recycleBt == null) {
        break missingId;
      }

      id = R.id.recycle_qy;
      RecyclerView recycleQy = ViewBindings.findChildViewById(rootView, id);
      if (recycleQy == null) {
        break missingId;
      }

      id = R.id.recycle_zffs;
      RecyclerView recycleZffs = ViewBindings.findChildViewById(rootView, id);
      if (recycleZffs == null) {
        break missingId;
      }

      id = R.id.stat_id;
      StatusView statId = ViewBindings.findChildViewById(rootView, id);
      if (statId == null) {
        break missingId;
      }

      id = R.id.subscribeText;
      ImageView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.subscribeTxt;
      TextView subscribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTxt == null) {
        break missingId;
      }

      id = R.id.subscribeWarning;
      TextView subscribeWarning = ViewBindings.findChildViewById(rootView, id);
      if (subscribeWarning == null) {
        break missingId;
      }

      id = R.id.subscribeline;
      ImageView subscribeline = ViewBindings.findChildViewById(rootView, id);
      if (subscribeline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new SubscribeMainLayoutBinding((ConstraintLayout) rootView, btnSubscribe, icon, ivBack,
          kf, name, recycleBt, recycleQy, recycleZffs, statId, subscribeText, subscribeTxt,
          subscribeWarning, subscribeline);
    }
    // Example: if btnSubscribe through recycle_zffs are present but stat_id is missing, id is
    // R.id.stat_id and the exception names that resource. subscribeText and the later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
