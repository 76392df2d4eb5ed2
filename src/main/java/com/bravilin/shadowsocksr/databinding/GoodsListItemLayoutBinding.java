/*
 * Binds the goods_list_item_layout resource, whose root is a ConstraintLayout, to thirteen typed
 * children: three ImageViews, nine TextViews and a Space. inflate builds the tree and passes the
 * root to bind. bind checks each id in the order the fields are declared and returns a binding
 * only when all of them resolve. Otherwise it throws a NullPointerException naming the first
 * absent id. None of the fields refers to the root itself, so getRoot is the only way to reach it.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class GoodsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView fg;

  @NonNull
  public final ImageView fg1;

  @NonNull
  public final TextView fh;

  @NonNull
  public final TextView hxYear;

  @NonNull
  public final TextView ishot;

  @NonNull
  public final TextView price;

  /**
   * This is the androidx.legacy Space class, not android.widget.Space. The lookup result is cast
   * to this type, so the layout must declare that class or a subclass.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView xg;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView zhDate;

  private GoodsListItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView date, @NonNull TextView day, @NonNull ImageView fg,
      @NonNull ImageView fg1, @NonNull TextView fh, @NonNull TextView hxYear,
      @NonNull TextView ishot, @NonNull TextView price, @NonNull Space space, @NonNull TextView xg,
      @NonNull TextView year, @NonNull TextView zhDate) {
    this.rootView = rootView;
    this.bg = bg;
    this.date = date;
    this.day = day;
    this.fg = fg;
    this.fg1 = fg1;
    this.fh = fh;
    this.hxYear = hxYear;
    this.ishot = ishot;
    this.price = price;
    this.space = space;
    this.xg = xg;
    this.year = year;
    this.zhDate = zhDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent, so the root's layout_ attributes do not become LayoutParams
    // until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root LayoutParams from that parent.
    // It still returns the root rather than the parent, which is the usual form when a container
    // attaches the view itself.
    View root = inflater.inflate(R.layout.goods_list_item_layout, parent, false);
    // true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that a break leaves the failing id behind. If fg1 and
    // zh_date are both missing, for example, the message names fg1, since zh_date is checked last.
    missingId: {
      id = R.id.bg;
      // findChildViewById returns null when no descendant has this id. The generic result is cast
      // at this assignment, so a view of another class throws ClassCastException rather than
      // returning null.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.fg;
      ImageView fg = ViewBindings.findChildViewById(rootView, id);
      if (fg == null) {
        break missingId;
      }

      id = R.id.fg1;
      ImageView fg1 = ViewBindings.findChildViewById(rootView, id);
      if (fg1 == null) {
        break missingId;
      }

      id = R.id.fh;
      TextView fh = ViewBindings.findChildViewById(rootView, id);
      if (fh == null) {
        break missingId;
      }

      id = R.id.hx_year;
      TextView hxYear = ViewBindings.findChildViewById(rootView, id);
      if (hxYear == null) {
        break missingId;
      }

      id = R.id.ishot;
      TextView ishot = ViewBindings.findChildViewById(rootView, id);
      if (ishot == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.xg;
      TextView xg = ViewBindings.findChildViewById(rootView, id);
      if (xg == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.zh_date;
      TextView zhDate = ViewBindings.findChildViewById(rootView, id);
      if (zhDate == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, and it throws
      // ClassCastException if the root element is not a ConstraintLayout.
      return new GoodsListItemLayoutBinding((ConstraintLayout) rootView, bg, date, day, fg, fg1, fh,
          hxYear, ishot, price, space, xg, year, zhDate);
    }
    // Only a break reaches here. getResourceName renders the stored id as package:type/name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
