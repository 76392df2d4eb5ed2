/*
 * Binds item_order_list, giving typed fields for its ConstraintLayout root, a divider View and
 * four TextViews. Both inflate overloads go through bind, which looks up the five children by ID
 * in declaration order, casts the root and returns the instance, or throws NullPointerException
 * naming the first ID that was not found. Fields are final and set only by the private
 * constructor, so a returned binding always has all its views.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any element type in the layout satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView mTvAmount;

  @NonNull
  public final TextView mTvOrderNum;

  @NonNull
  public final TextView mTvOrderStatus;

  @NonNull
  public final TextView mTvOrderTime;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView mTvAmount, @NonNull TextView mTvOrderNum,
      @NonNull TextView mTvOrderStatus, @NonNull TextView mTvOrderTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.mTvAmount = mTvAmount;
    this.mTvOrderNum = mTvOrderNum;
    this.mTvOrderStatus = mTvOrderStatus;
    this.mTvOrderTime = mTvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // With attachToParent true the root is added at the end of parent's children, and a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.divider;
      // Only descendants of rootView are searched, so an element carrying this ID on the root
      // itself is not found.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mTvAmount;
      TextView mTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTvAmount == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView mTvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNum == null) {
        break missingId;
      }

      id = R.id.mTvOrderStatus;
      TextView mTvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderStatus == null) {
        break missingId;
      }

      id = R.id.mTvOrderTime;
      TextView mTvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderTime == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout or a subclass fails here with ClassCastException.
      return new ItemOrderListBinding((ConstraintLayout) rootView, divider, mTvAmount, mTvOrderNum,
          mTvOrderStatus, mTvOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
