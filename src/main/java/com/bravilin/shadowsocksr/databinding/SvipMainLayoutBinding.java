/*
 * Collects the twenty-one child views of the svip_main_layout layout into final typed fields under
 * a ConstraintLayout root: four RecyclerViews, a StatusView, a Button, a Space, eight ImageViews
 * and six TextViews. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * the ids in a fixed order, assigning each to id before its lookup. Only a full set of non-null
 * views reaches the constructor; the first null stops the search and becomes a
 * NullPointerException naming that id. Callers get either a complete binding or an exception,
 * never a partly filled one.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.widget.StatusView;

public final class SvipMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView fg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricefh;

  @NonNull
  public final ImageView qhbt;

  @NonNull
  public final ImageView qhicon;

  @NonNull
  public final TextView qhtxt;

  @NonNull
  public final RecyclerView recycleBt;

  @NonNull
  public final RecyclerView recycleQy;

  @NonNull
  public final RecyclerView recycleTopRecommend;

  @NonNull
  public final RecyclerView recycleZffs;

  @NonNull
  public final TextView sm;

  @NonNull
  public final StatusView statId;

  @NonNull
  public final ImageView svipItemIconBg;

  @NonNull
  public final ImageView svipid;

  /**
   * Typed as the androidx.legacy Space class, so the view under this id must be that class, not
   * android.widget.Space, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space topspace;

  @NonNull
  public final TextView xrzx;

  /**
   * Private: bind is the only caller. It passes the twenty-one children in lookup order after each
   * has passed its null check.
   */
  private SvipMainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomBg,
      @NonNull Button btnSubscribe, @NonNull ImageView fg, @NonNull ImageView icon,
      @NonNull TextView iconName, @NonNull ImageView ivBack, @NonNull TextView price,
      @NonNull TextView pricefh, @NonNull ImageView qhbt, @NonNull ImageView qhicon,
      @NonNull TextView qhtxt, @NonNull RecyclerView recycleBt, @NonNull RecyclerView recycleQy,
      @NonNull RecyclerView recycleTopRecommend, @NonNull RecyclerView recycleZffs,
      @NonNull TextView sm, @NonNull StatusView statId, @NonNull ImageView svipItemIconBg,
      @NonNull ImageView svipid, @NonNull Space topspace, @NonNull TextView xrzx) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btnSubscribe = btnSubscribe;
    this.fg = fg;
    this.icon = icon;
    this.iconName = iconName;
    this.ivBack = ivBack;
    this.price = price;
    this.pricefh = pricefh;
    this.qhbt = qhbt;
    this.qhicon = qhicon;
    this.qhtxt = qhtxt;
    this.recycleBt = recycleBt;
    this.recycleQy = recycleQy;
    this.recycleTopRecommend = recycleTopRecommend;
    this.recycleZffs = recycleZffs;
    this.sm = sm;
    this.statId = statId;
    this.svipItemIconBg = svipItemIconBg;
    this.svipid = svipid;
    this.topspace = topspace;
    this.xrzx = xrzx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's own root
    // rather than parent, while still letting the inflater build layout params from parent.
    View root = inflater.inflate(R.layout.svip_main_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipMainLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The label marks the block that each failed lookup breaks out of. Every break skips the
    // constructor and leaves id set to the view that was missing.
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      // btnSubscribe is typed as Button here, whereas SubscribeMainLayoutBinding types its field
      // of the same name as TextView. Button extends TextView, so code written against TextView
      // can accept either screen's btnSubscribe.
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.fg;
      ImageView fg = ViewBindings.findChildViewById(rootView, id);
      if (fg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_name;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricefh;
      TextView pricefh = ViewBindings.findChildViewById(rootView, id);
      if (pricefh == null) {
        break missingId;
      }

      id = R.id.qhbt;
      ImageView qhbt = ViewBindings.findChildViewById(rootView, id);
      if (qhbt == null) {
        break missingId;
      }

      id = R.id.qhicon;
      ImageView qhicon = ViewBindings.findChildViewById(rootView, id);
      if (qhicon == null) {
        break missingId;
      }

      id = R.id.qhtxt;
      TextView qhtxt = ViewBindings.findChildViewById(rootView, id);
      if (qhtxt == null) {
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

      id = R.id.recycle_top_recommend;
      RecyclerView recycleTopRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recycleTopRecommend == null) {
        break missingId;
      }

      id = R.id.recycle_zffs;
      RecyclerView recycleZffs = ViewBindings.findChildViewById(rootView, id);
      if (recycleZffs == null) {
        break missingId;
      }

      id = R.id.sm;
      TextView sm = ViewBindings.findChildViewById(rootView, id);
      if (sm == null) {
        break missingId;
      }

      id = R.id.stat_id;
      StatusView statId = ViewBindings.findChildViewById(rootView, id);
      if (statId == null) {
        break missingId;
      }

      id = R.id.svip_item_icon_bg;
      ImageView svipItemIconBg = ViewBindings.findChildViewById(rootView, id);
      if (svipItemIconBg == null) {
        break missingId;
      }

      id = R.id.svipid;
      ImageView svipid = ViewBindings.findChildViewById(rootView, id);
      if (svipid == null) {
        break missingId;
      }

      id = R.id.topspace;
      Space topspace = ViewBindings.findChildViewById(rootView, id);
      if (topspace == null) {
        break missingId;
      }

      id = R.id.xrzx;
      TextView xrzx = ViewBindings.findChildViewById(rootView, id);
      if (xrzx == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SvipMainLayoutBinding((ConstraintLayout) rootView, bottomBg, btnSubscribe, fg,
          icon, iconName, ivBack, price, pricefh, qhbt, qhicon, qhtxt, recycleBt, recycleQy,
          recycleTopRecommend, recycleZffs, sm, statId, svipItemIconBg, svipid, topspace, xrzx);
    }
    // Example: if every view from bottom_bg through topspace is found but xrzx is absent, id still
    // equals R.id.xrzx here. The message is the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind for every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
