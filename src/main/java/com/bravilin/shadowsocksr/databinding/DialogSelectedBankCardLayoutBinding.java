/*
 * Wraps the dialog_selected_bank_card_layout layout, a LinearLayout root holding a RecyclerView
 * list and two TextView children, in typed fields. Creation always passes through bind, which
 * finds mRlvBankCardList, mTvAddBankCard and mTvConfirm in that order. It builds the binding only
 * if all three exist; otherwise it throws with the missing resource name.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class DialogSelectedBankCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup uses R.id.mRlvBankCardList, whose name matches this field. Removing that ID from
   * the layout makes bind throw.
   */
  @NonNull
  public final RecyclerView mRlvBankCardList;

  @NonNull
  public final TextView mTvAddBankCard;

  @NonNull
  public final TextView mTvConfirm;

  private DialogSelectedBankCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRlvBankCardList, @NonNull TextView mTvAddBankCard,
      @NonNull TextView mTvConfirm) {
    this.rootView = rootView;
    this.mRlvBankCardList = mRlvBankCardList;
    this.mTvAddBankCard = mTvAddBankCard;
    this.mTvConfirm = mTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selected_bank_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedBankCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.mRlvBankCardList;
      RecyclerView mRlvBankCardList = ViewBindings.findChildViewById(rootView, id);
      if (mRlvBankCardList == null) {
        break missingId;
      }

      // If mRlvBankCardList was found but mTvAddBankCard is not, bind throws naming
      // mTvAddBankCard, and mTvConfirm is never searched.
      id = R.id.mTvAddBankCard;
      TextView mTvAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddBankCard == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      return new DialogSelectedBankCardLayoutBinding((LinearLayout) rootView, mRlvBankCardList,
          mTvAddBankCard, mTvConfirm);
    }
    // getResourceName converts the int ID back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
