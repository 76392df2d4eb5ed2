/*
 * Holds typed references to the views of the activity_emit_info layout so that callers do not need
 * repeated findViewById calls. Both inflate overloads build the tree from
 * R.layout.activity_emit_info and pass its root to bind. bind looks up each required id under that
 * root and hands the results to the private constructor. bind can also be used alone on a tree
 * inflated elsewhere, as long as its root is a BLLinearLayout. A finished binding never holds a
 * null field, because bind throws as soon as one id cannot be found.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.bravilin.shadowsocksr.newapp.widget.chart.ChartView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances can only come from bind, because the constructor is private. All fields are final, so
 * a binding keeps pointing at the views it was built with.
 */
public final class ActivityEmitInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a BLLinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Shares its name with its own type, as do the matching constructor parameter and the local
   * variable in bind. In type-only positions, such as the emitInfoLayout1 to emitInfoLayout3
   * declarations, Java still resolves the name to the class.
   */
  @NonNull
  public final BLConstraintLayout BLConstraintLayout;

  @NonNull
  public final AppCompatImageView emitInfoBack;

  @NonNull
  public final AppCompatImageView emitInfoCenter;

  @NonNull
  public final AppCompatTextView emitInfoCenterTips;

  /**
   * Typed as the project's ChartView, so the layout must declare that class for emit_info_chart,
   * or the assignment in bind fails.
   */
  @NonNull
  public final ChartView emitInfoChart;

  @NonNull
  public final TextView emitInfoDelay;

  @NonNull
  public final ImageView emitInfoDelayImg;

  @NonNull
  public final TextView emitInfoDelayText;

  @NonNull
  public final TextView emitInfoDelayText2;

  @NonNull
  public final TextView emitInfoDiuba;

  @NonNull
  public final BLTextView emitInfoGameName;

  @NonNull
  public final RoundImageView emitInfoImg;

  @NonNull
  public final BLConstraintLayout emitInfoLayout1;

  @NonNull
  public final BLConstraintLayout emitInfoLayout2;

  @NonNull
  public final BLConstraintLayout emitInfoLayout3;

  @NonNull
  public final BLTextView emitInfoLogo;

  @NonNull
  public final AppCompatTextView emitInfoName;

  @NonNull
  public final BLTextView emitInfoOpenGame;

  @NonNull
  public final TextView emitInfoRandom;

  @NonNull
  public final ImageView emitInfoRandomImg;

  @NonNull
  public final TextView emitInfoRandomText;

  @NonNull
  public final TextView emitInfoRandomText1;

  /**
   * A ConstraintLayout found beneath the root, not the root itself. The outer BLLinearLayout is
   * reached through getRoot instead.
   */
  @NonNull
  public final ConstraintLayout emitInfoRoot;

  @NonNull
  public final BLTextView emitInfoStart;

  @NonNull
  public final BLTextView emitInfoStop;

  @NonNull
  public final LinearLayoutCompat emitInfoTop;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View emitInfoView2;

  @NonNull
  public final View emitInfoView3;

  @NonNull
  public final LinearLayoutCompat emitInfoWebLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Only stores references. Every argument has already passed a null check in bind, and the
   * parameter order must match the argument list of the call in bind.
   */
  private ActivityEmitInfoBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLConstraintLayout BLConstraintLayout, @NonNull AppCompatImageView emitInfoBack,
      @NonNull AppCompatImageView emitInfoCenter, @NonNull AppCompatTextView emitInfoCenterTips,
      @NonNull ChartView emitInfoChart, @NonNull TextView emitInfoDelay,
      @NonNull ImageView emitInfoDelayImg, @NonNull TextView emitInfoDelayText,
      @NonNull TextView emitInfoDelayText2, @NonNull TextView emitInfoDiuba,
      @NonNull BLTextView emitInfoGameName, @NonNull RoundImageView emitInfoImg,
      @NonNull BLConstraintLayout emitInfoLayout1, @NonNull BLConstraintLayout emitInfoLayout2,
      @NonNull BLConstraintLayout emitInfoLayout3, @NonNull BLTextView emitInfoLogo,
      @NonNull AppCompatTextView emitInfoName, @NonNull BLTextView emitInfoOpenGame,
      @NonNull TextView emitInfoRandom, @NonNull ImageView emitInfoRandomImg,
      @NonNull TextView emitInfoRandomText, @NonNull TextView emitInfoRandomText1,
      @NonNull ConstraintLayout emitInfoRoot, @NonNull BLTextView emitInfoStart,
      @NonNull BLTextView emitInfoStop, @NonNull LinearLayoutCompat emitInfoTop,
      @NonNull View emitInfoView2, @NonNull View emitInfoView3,
      @NonNull LinearLayoutCompat emitInfoWebLayout, @NonNull ImageView imageView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.BLConstraintLayout = BLConstraintLayout;
    this.emitInfoBack = emitInfoBack;
    this.emitInfoCenter = emitInfoCenter;
    this.emitInfoCenterTips = emitInfoCenterTips;
    this.emitInfoChart = emitInfoChart;
    this.emitInfoDelay = emitInfoDelay;
    this.emitInfoDelayImg = emitInfoDelayImg;
    this.emitInfoDelayText = emitInfoDelayText;
    this.emitInfoDelayText2 = emitInfoDelayText2;
    this.emitInfoDiuba = emitInfoDiuba;
    this.emitInfoGameName = emitInfoGameName;
    this.emitInfoImg = emitInfoImg;
    this.emitInfoLayout1 = emitInfoLayout1;
    this.emitInfoLayout2 = emitInfoLayout2;
    this.emitInfoLayout3 = emitInfoLayout3;
    this.emitInfoLogo = emitInfoLogo;
    this.emitInfoName = emitInfoName;
    this.emitInfoOpenGame = emitInfoOpenGame;
    this.emitInfoRandom = emitInfoRandom;
    this.emitInfoRandomImg = emitInfoRandomImg;
    this.emitInfoRandomText = emitInfoRandomText;
    this.emitInfoRandomText1 = emitInfoRandomText1;
    this.emitInfoRoot = emitInfoRoot;
    this.emitInfoStart = emitInfoStart;
    this.emitInfoStop = emitInfoStop;
    this.emitInfoTop = emitInfoTop;
    this.emitInfoView2 = emitInfoView2;
    this.emitInfoView3 = emitInfoView3;
    this.emitInfoWebLayout = emitInfoWebLayout;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Narrows ViewBinding's View return type to BLLinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build the root's layout params.
   * Root-level layout_ attributes therefore take no effect until the view is added somewhere with
   * params of its own.
   */
  @NonNull
  public static ActivityEmitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from parent
    // while still returning the inflated root. bind needs that root for its cast, whereas passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.activity_emit_info, parent, false);
    // Attachment is done by hand after inflating. A true flag with a null parent throws a
    // NullPointerException at the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order and constructs the binding only if every one is present.
   * findChildViewById returns whatever type the receiving local declares. If the layout puts a
   * view of another class under one of these ids, bind fails with a ClassCastException at that
   * assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityEmitInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The block ends in a return, so the statements after it run only through a break, with id
    // naming the failed lookup. Example: if emit_info_delay is absent, the five lookups before it
    // succeed, and the exception names emit_info_delay.
    missingId: {
      // Each step assigns id before the lookup, so the value is already correct if the next break
      // fires.
      id = R.id.BLConstraintLayout;
      BLConstraintLayout BLConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (BLConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emit_info_back;
      AppCompatImageView emitInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoBack == null) {
        break missingId;
      }

      id = R.id.emit_info_center;
      AppCompatImageView emitInfoCenter = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoCenter == null) {
        break missingId;
      }

      id = R.id.emit_info_center_tips;
      AppCompatTextView emitInfoCenterTips = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoCenterTips == null) {
        break missingId;
      }

      id = R.id.emit_info_chart;
      ChartView emitInfoChart = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoChart == null) {
        break missingId;
      }

      id = R.id.emit_info_delay;
      TextView emitInfoDelay = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDelay == null) {
        break missingId;
      }

      id = R.id.emit_info_delay_img;
      ImageView emitInfoDelayImg = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDelayImg == null) {
        break missingId;
      }

      id = R.id.emit_info_delay_text;
      TextView emitInfoDelayText = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDelayText == null) {
        break missingId;
      }

      id = R.id.emit_info_delay_text2;
      TextView emitInfoDelayText2 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDelayText2 == null) {
        break missingId;
      }

      id = R.id.emit_info_diuba;
      TextView emitInfoDiuba = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoDiuba == null) {
        break missingId;
      }

      id = R.id.emit_info_game_name;
      BLTextView emitInfoGameName = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoGameName == null) {
        break missingId;
      }

      id = R.id.emit_info_img;
      RoundImageView emitInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoImg == null) {
        break missingId;
      }

      id = R.id.emit_info_layout1;
      BLConstraintLayout emitInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.emit_info_layout2;
      BLConstraintLayout emitInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.emit_info_layout3;
      BLConstraintLayout emitInfoLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLayout3 == null) {
        break missingId;
      }

      id = R.id.emit_info_logo;
      BLTextView emitInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoLogo == null) {
        break missingId;
      }

      id = R.id.emit_info_name;
      AppCompatTextView emitInfoName = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoName == null) {
        break missingId;
      }

      id = R.id.emit_info_open_game;
      BLTextView emitInfoOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoOpenGame == null) {
        break missingId;
      }

      id = R.id.emit_info_random;
      TextView emitInfoRandom = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandom == null) {
        break missingId;
      }

      id = R.id.emit_info_random_img;
      ImageView emitInfoRandomImg = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandomImg == null) {
        break missingId;
      }

      id = R.id.emit_info_random_text;
      TextView emitInfoRandomText = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandomText == null) {
        break missingId;
      }

      id = R.id.emit_info_random_text1;
      TextView emitInfoRandomText1 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRandomText1 == null) {
        break missingId;
      }

      id = R.id.emit_info_root;
      ConstraintLayout emitInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoRoot == null) {
        break missingId;
      }

      id = R.id.emit_info_start;
      BLTextView emitInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoStart == null) {
        break missingId;
      }

      id = R.id.emit_info_stop;
      BLTextView emitInfoStop = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoStop == null) {
        break missingId;
      }

      id = R.id.emit_info_top;
      LinearLayoutCompat emitInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoTop == null) {
        break missingId;
      }

      id = R.id.emit_info_view2;
      View emitInfoView2 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoView2 == null) {
        break missingId;
      }

      id = R.id.emit_info_view3;
      View emitInfoView3 = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoView3 == null) {
        break missingId;
      }

      id = R.id.emit_info_web_layout;
      LinearLayoutCompat emitInfoWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (emitInfoWebLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Last of the 32 lookups. Passing this check means every child field handed to the
      // constructor is non-null.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The BLLinearLayout cast runs only after all 32 lookups succeed. A tree whose root has
      // another type still gets through every id check and then fails here with a
      // ClassCastException.
      return new ActivityEmitInfoBinding((BLLinearLayout) rootView, BLConstraintLayout,
          emitInfoBack, emitInfoCenter, emitInfoCenterTips, emitInfoChart, emitInfoDelay,
          emitInfoDelayImg, emitInfoDelayText, emitInfoDelayText2, emitInfoDiuba, emitInfoGameName,
          emitInfoImg, emitInfoLayout1, emitInfoLayout2, emitInfoLayout3, emitInfoLogo,
          emitInfoName, emitInfoOpenGame, emitInfoRandom, emitInfoRandomImg, emitInfoRandomText,
          emitInfoRandomText1, emitInfoRoot, emitInfoStart, emitInfoStop, emitInfoTop,
          emitInfoView2, emitInfoView3, emitInfoWebLayout, imageView2, textView3, textView4);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message points
    // at the exact layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, so any caller that wants to handle them has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
