/*
 * Binds the activity_withdraw_apply layout into nineteen typed, non-null child views plus a
 * ConstraintLayout root. Among them are three EditText inputs (editCode, editWithdrawAccount and
 * editWithdrawAddress) and the TextView btnApply. Both inflate overloads inflate the layout
 * without attaching it through the inflater and hand the root to bind. bind resolves the ids one
 * by one in field order and breaks out at the first absent one, throwing a NullPointerException
 * that carries its resource name. Only a fully resolved set reaches the private constructor, and
 * getRoot returns that root for the caller to display.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ActivityWithdrawApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the element under btnApply may be a plain TextView; a Button also
   * satisfies the type because Button extends TextView.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final LinearLayout codeLay;

  /**
   * The EditText fields are narrower than TextView. If the element under editCode,
   * editWithdrawAccount or editWithdrawAddress is only a TextView, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editWithdrawAccount;

  @NonNull
  public final EditText editWithdrawAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdrawAccount;

  @NonNull
  public final TextView tvWithdrawAddress;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawProtocol;

  @NonNull
  public final LinearLayout withdrawAccountLay;

  @NonNull
  public final LinearLayout withdrawAddressLay;

  @NonNull
  public final LinearLayout withdrawProtocolLay;

  /**
   * Many neighbouring parameters share the TextView type, so a swapped argument would still
   * compile. The order must stay in step with the fields and with the constructor call at the end
   * of bind.
   */
  private ActivityWithdrawApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull LinearLayout codeLay, @NonNull EditText editCode,
      @NonNull EditText editWithdrawAccount, @NonNull EditText editWithdrawAddress,
      @NonNull ImageView ivBack, @NonNull TextView tv1, @NonNull TextView tvCanWithdraw,
      @NonNull TextView tvCode, @NonNull TextView tvGetCode, @NonNull TextView tvProtocol,
      @NonNull TextView tvUserName, @NonNull TextView tvWithdrawAccount,
      @NonNull TextView tvWithdrawAddress, @NonNull TextView tvWithdrawAll,
      @NonNull TextView tvWithdrawProtocol, @NonNull LinearLayout withdrawAccountLay,
      @NonNull LinearLayout withdrawAddressLay, @NonNull LinearLayout withdrawProtocolLay) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.codeLay = codeLay;
    this.editCode = editCode;
    this.editWithdrawAccount = editWithdrawAccount;
    this.editWithdrawAddress = editWithdrawAddress;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvProtocol = tvProtocol;
    this.tvUserName = tvUserName;
    this.tvWithdrawAccount = tvWithdrawAccount;
    this.tvWithdrawAddress = tvWithdrawAddress;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawProtocol = tvWithdrawProtocol;
    this.withdrawAccountLay = withdrawAccountLay;
    this.withdrawAddressLay = withdrawAddressLay;
    this.withdrawProtocolLay = withdrawProtocolLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into
    // LayoutParams; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, which would make it return the parent. The
    // explicit addView below attaches the real root instead, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_withdraw_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If both editCode and tvCode are absent, editCode
    // is checked first and is the one named in the message.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.codeLay;
      LinearLayout codeLay = ViewBindings.findChildViewById(rootView, id);
      if (codeLay == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editWithdrawAccount;
      EditText editWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.editWithdrawAddress;
      EditText editWithdrawAddress = ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Unlike the neighbouring camel-case ids, this lookup uses tv_can_withdraw while the field
      // is tvCanWithdraw. Renaming the id in the layout means updating this line.
      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAccount;
      TextView tvWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAddress;
      TextView tvWithdrawAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAddress == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAll;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tvWithdrawProtocol;
      TextView tvWithdrawProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawProtocol == null) {
        break missingId;
      }

      id = R.id.withdrawAccountLay;
      LinearLayout withdrawAccountLay = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccountLay == null) {
        break missingId;
      }

      id = R.id.withdrawAddressLay;
      LinearLayout withdrawAddressLay = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAddressLay == null) {
        break missingId;
      }

      id = R.id.withdrawProtocolLay;
      LinearLayout withdrawProtocolLay = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProtocolLay == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new ActivityWithdrawApplyBinding((ConstraintLayout) rootView, btnApply, codeLay,
          editCode, editWithdrawAccount, editWithdrawAddress, ivBack, tv1, tvCanWithdraw, tvCode,
          tvGetCode, tvProtocol, tvUserName, tvWithdrawAccount, tvWithdrawAddress, tvWithdrawAll,
          tvWithdrawProtocol, withdrawAccountLay, withdrawAddressLay, withdrawProtocolLay);
    }
    // id holds the id of the failed lookup, and getResourceName yields package:type/entry, for
    // example a message ending in ":id/tvGetCode" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
