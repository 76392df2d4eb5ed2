/*
 * Binds item_selected_bank_card_layout, exposing its FrameLayout root and three TextViews as final
 * fields. inflate builds the tree and passes the root to bind. bind looks up mIvBankCardType,
 * mTvBankCardNum and mTvExpDate in that order and constructs the instance only when all three are
 * found; otherwise it throws NullPointerException naming the first one missing.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ItemSelectedBankCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView. bind assigns the lookup to a TextView, so a layout element of another view
   * type with this ID throws ClassCastException.
   */
  @NonNull
  public final TextView mIvBankCardType;

  @NonNull
  public final TextView mTvBankCardNum;

  @NonNull
  public final TextView mTvExpDate;

  private ItemSelectedBankCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mIvBankCardType, @NonNull TextView mTvBankCardNum,
      @NonNull TextView mTvExpDate) {
    this.rootView = rootView;
    this.mIvBankCardType = mIvBankCardType;
    this.mTvBankCardNum = mTvBankCardNum;
    this.mTvExpDate = mTvExpDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_bank_card_layout, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException; with a
    // parent, the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBankCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.mIvBankCardType;
      TextView mIvBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (mIvBankCardType == null) {
        break missingId;
      }

      id = R.id.mTvBankCardNum;
      TextView mTvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankCardNum == null) {
        break missingId;
      }

      id = R.id.mTvExpDate;
      TextView mTvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpDate == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new ItemSelectedBankCardLayoutBinding((FrameLayout) rootView, mIvBankCardType,
          mTvBankCardNum, mTvExpDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
