/*
 * Gives typed access to the views of the activity_buy_vip layout, whose root is a LinearLayout.
 * inflate creates the layout and passes its root to bind. bind looks up the eleven required child
 * ids in order and builds the binding only if all of them are present; otherwise it throws, naming
 * the first id that is absent. The fields are set once and never reassigned, so the binding is a
 * fixed set of references into one inflated layout.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLTextView;

public final class ActivityBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnBuy;

  @NonNull
  public final TextView btnCheckFour;

  @NonNull
  public final TextView btnCheckOne;

  @NonNull
  public final TextView btnCheckThree;

  @NonNull
  public final TextView btnCheckTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RecyclerView vipPriceRecycle;

  private ActivityBuyVipBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnBuy,
      @NonNull TextView btnCheckFour, @NonNull TextView btnCheckOne,
      @NonNull TextView btnCheckThree, @NonNull TextView btnCheckTwo, @NonNull ImageView ivClose,
      @NonNull RadioButton rbAli, @NonNull RadioButton rbBank, @NonNull RadioButton rbWx,
      @NonNull RadioGroup rgPayType, @NonNull RecyclerView vipPriceRecycle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCheckFour = btnCheckFour;
    this.btnCheckOne = btnCheckOne;
    this.btnCheckThree = btnCheckThree;
    this.btnCheckTwo = btnCheckTwo;
    this.ivClose = ivClose;
    this.rbAli = rbAli;
    this.rbBank = rbBank;
    this.rbWx = rbWx;
    this.rgPayType = rgPayType;
    this.vipPriceRecycle = vipPriceRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root itself. When attachToParent is
    // set, that root is added to parent afterwards and then bound.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id holding
    // that lookup's id. For example, if rbBank is missing, the lookups for rbWx, rgPayType and
    // vipPriceRecycle never run and the message names rbBank.
    missingId: {
      id = R.id.btn_buy;
      // The assignment fixes the type the generic lookup returns, so a view of a different class
      // under btn_buy raises ClassCastException here instead of the missing-view error.
      BLTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnCheckFour;
      TextView btnCheckFour = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckFour == null) {
        break missingId;
      }

      id = R.id.btnCheckOne;
      TextView btnCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOne == null) {
        break missingId;
      }

      id = R.id.btnCheckThree;
      TextView btnCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckThree == null) {
        break missingId;
      }

      id = R.id.btnCheckTwo;
      TextView btnCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckTwo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbAli;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rbBank;
      RadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rbWx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rgPayType;
      RadioGroup rgPayType = ViewBindings.findChildViewById(rootView, id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.vipPriceRecycle;
      RecyclerView vipPriceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceRecycle == null) {
        break missingId;
      }

      // Runs only once all eleven views were found. The root is cast to LinearLayout here, so a
      // root of another type fails with ClassCastException even though every child was present.
      return new ActivityBuyVipBinding((LinearLayout) rootView, btnBuy, btnCheckFour, btnCheckOne,
          btnCheckThree, btnCheckTwo, ivClose, rbAli, rbBank, rbWx, rgPayType, vipPriceRecycle);
    }
    // getResourceName yields the package:type/entry form, so the message ends with the XML id,
    // such as id/btn_buy, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
