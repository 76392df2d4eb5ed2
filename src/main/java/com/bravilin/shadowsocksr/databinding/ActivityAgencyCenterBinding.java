/*
 * Binds the agency center layout, rooted in a ScrollView, to typed fields for two containers, a
 * back image, a RoundImageView and eleven text views. Both inflate overloads inflate
 * R.layout.activity_agency_center and pass the root to bind, which can also be called on a view
 * inflated elsewhere. bind checks all fifteen child ids one after another and stops at the first
 * that is missing, reporting its resource name in a NullPointerException. Only a fully resolved
 * set of views reaches the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;

public final class ActivityAgencyCenterBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ScrollView so callers can use scroll methods without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout agencyOverviewLay;

  @NonNull
  public final LinearLayout functionLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelInvite;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final TextView totalIntroduce;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvIntroduceRecord;

  @NonNull
  public final TextView tvProfitRecord;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvWithdrawApply;

  @NonNull
  public final TextView tvWithdrawRecord;

  /**
   * Private so that instances come only through bind, which has already checked every argument for
   * null.
   */
  private ActivityAgencyCenterBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout agencyOverviewLay, @NonNull LinearLayout functionLay,
      @NonNull ImageView ivBack, @NonNull TextView labelInvite,
      @NonNull RoundImageView roundImageView, @NonNull TextView totalIntroduce,
      @NonNull TextView tvCanWithdraw, @NonNull TextView tvFreeze,
      @NonNull TextView tvIntroduceRecord, @NonNull TextView tvProfitRecord,
      @NonNull TextView tvTotalIncome, @NonNull TextView tvUserName, @NonNull TextView tvVipLevel,
      @NonNull TextView tvWithdrawApply, @NonNull TextView tvWithdrawRecord) {
    this.rootView = rootView;
    this.agencyOverviewLay = agencyOverviewLay;
    this.functionLay = functionLay;
    this.ivBack = ivBack;
    this.labelInvite = labelInvite;
    this.roundImageView = roundImageView;
    this.totalIntroduce = totalIntroduce;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvFreeze = tvFreeze;
    this.tvIntroduceRecord = tvIntroduceRecord;
    this.tvProfitRecord = tvProfitRecord;
    this.tvTotalIncome = tvTotalIncome;
    this.tvUserName = tvUserName;
    this.tvVipLevel = tvVipLevel;
    this.tvWithdrawApply = tvWithdrawApply;
    this.tvWithdrawRecord = tvWithdrawRecord;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects;
    // inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_agency_center, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block is left by break as soon as a lookup returns null, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.agencyOverviewLay;
      LinearLayout agencyOverviewLay = ViewBindings.findChildViewById(rootView, id);
      if (agencyOverviewLay == null) {
        break missingId;
      }

      id = R.id.functionLay;
      LinearLayout functionLay = ViewBindings.findChildViewById(rootView, id);
      if (functionLay == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.labelInvite;
      TextView labelInvite = ViewBindings.findChildViewById(rootView, id);
      if (labelInvite == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      // The lookup result is assigned as RoundImageView, so a view with this id of another class
      // fails with ClassCastException rather than a null result.
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      // The resource ids total_introduce, tv_can_withdraw and tv_total_income use underscores,
      // while their fields are camel case; search the layout by id, not by field name.
      id = R.id.total_introduce;
      TextView totalIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (totalIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tvFreeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tvIntroduceRecord;
      TextView tvIntroduceRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceRecord == null) {
        break missingId;
      }

      id = R.id.tvProfitRecord;
      TextView tvProfitRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRecord == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipLevel;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.tvWithdrawApply;
      TextView tvWithdrawApply = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawApply == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRecord;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityAgencyCenterBinding((ScrollView) rootView, agencyOverviewLay, functionLay,
          ivBack, labelInvite, roundImageView, totalIntroduce, tvCanWithdraw, tvFreeze,
          tvIntroduceRecord, tvProfitRecord, tvTotalIncome, tvUserName, tvVipLevel, tvWithdrawApply,
          tvWithdrawRecord);
    }
    // Only the first missing id in check order is named; if agencyOverviewLay and tvWithdrawRecord
    // are both absent, the message names agencyOverviewLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
