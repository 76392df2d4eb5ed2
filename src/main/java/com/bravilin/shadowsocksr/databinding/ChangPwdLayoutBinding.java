/*
 * Binds the chang_pwd_layout layout, a ConstraintLayout root whose seventeen children are exposed
 * as typed public fields. They are five AppCompatEditText inputs, four nested ConstraintLayout
 * containers, four AppCompatImageView images, two CheckBox views and two BLTextView views. Both
 * inflate overloads and direct bind calls go through bind, which looks up the children one by one
 * in the order the fields are declared. It builds the binding only when all seventeen are found.
 * The instance holds no state beyond these final references.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLTextView;

public final class ChangPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView changBtn;

  /**
   * Each input is looked up from the whole root tree, not from these containers. Moving an input
   * between containers in the layout therefore needs no change in this class.
   */
  @NonNull
  public final ConstraintLayout codeRoot;

  /**
   * The image fields are required like every other field, so a layout that drops one of them makes
   * bind throw even if no caller reads that field.
   */
  @NonNull
  public final AppCompatImageView loginView2;

  @NonNull
  public final AppCompatImageView loginView3;

  @NonNull
  public final AppCompatImageView loginView4;

  @NonNull
  public final AppCompatImageView loginView6;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final ConstraintLayout pwd1Root;

  @NonNull
  public final ConstraintLayout pwd2Root;

  @NonNull
  public final AppCompatEditText registerCode;

  @NonNull
  public final AppCompatEditText registerPwd1;

  @NonNull
  public final AppCompatEditText registerPwd2;

  @NonNull
  public final BLTextView registerSms;

  @NonNull
  public final CheckBox registerVsible1;

  @NonNull
  public final CheckBox registerVsible2;

  @NonNull
  public final AppCompatEditText ymm;

  @NonNull
  public final ConstraintLayout ymmRoot;

  /**
   * The constructor is private and does no checks of its own; bind passes it only non-null views,
   * in this parameter order. Adding a field means changing this signature and the call in bind
   * together.
   */
  private ChangPwdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView changBtn,
      @NonNull ConstraintLayout codeRoot, @NonNull AppCompatImageView loginView2,
      @NonNull AppCompatImageView loginView3, @NonNull AppCompatImageView loginView4,
      @NonNull AppCompatImageView loginView6, @NonNull AppCompatEditText name,
      @NonNull ConstraintLayout pwd1Root, @NonNull ConstraintLayout pwd2Root,
      @NonNull AppCompatEditText registerCode, @NonNull AppCompatEditText registerPwd1,
      @NonNull AppCompatEditText registerPwd2, @NonNull BLTextView registerSms,
      @NonNull CheckBox registerVsible1, @NonNull CheckBox registerVsible2,
      @NonNull AppCompatEditText ymm, @NonNull ConstraintLayout ymmRoot) {
    this.rootView = rootView;
    this.changBtn = changBtn;
    this.codeRoot = codeRoot;
    this.loginView2 = loginView2;
    this.loginView3 = loginView3;
    this.loginView4 = loginView4;
    this.loginView6 = loginView6;
    this.name = name;
    this.pwd1Root = pwd1Root;
    this.pwd2Root = pwd2Root;
    this.registerCode = registerCode;
    this.registerPwd1 = registerPwd1;
    this.registerPwd2 = registerPwd2;
    this.registerSms = registerSms;
    this.registerVsible1 = registerVsible1;
    this.registerVsible2 = registerVsible2;
    this.ymm = ymm;
    this.ymmRoot = ymmRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, and the returned root is the layout's
    // ConstraintLayout. Attaching happens afterwards when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chang_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangPwdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // With seventeen lookups, only the first missing ID in this sequence is reported. For
      // example, if register_sms and ymm are both absent, the message names register_sms and ymm
      // is never searched.
      id = R.id.chang_btn;
      BLTextView changBtn = ViewBindings.findChildViewById(rootView, id);
      if (changBtn == null) {
        break missingId;
      }

      id = R.id.code_root;
      ConstraintLayout codeRoot = ViewBindings.findChildViewById(rootView, id);
      if (codeRoot == null) {
        break missingId;
      }

      id = R.id.login_view2;
      AppCompatImageView loginView2 = ViewBindings.findChildViewById(rootView, id);
      if (loginView2 == null) {
        break missingId;
      }

      id = R.id.login_view3;
      AppCompatImageView loginView3 = ViewBindings.findChildViewById(rootView, id);
      if (loginView3 == null) {
        break missingId;
      }

      id = R.id.login_view4;
      AppCompatImageView loginView4 = ViewBindings.findChildViewById(rootView, id);
      if (loginView4 == null) {
        break missingId;
      }

      id = R.id.login_view6;
      AppCompatImageView loginView6 = ViewBindings.findChildViewById(rootView, id);
      if (loginView6 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pwd1_root;
      ConstraintLayout pwd1Root = ViewBindings.findChildViewById(rootView, id);
      if (pwd1Root == null) {
        break missingId;
      }

      id = R.id.pwd2_root;
      ConstraintLayout pwd2Root = ViewBindings.findChildViewById(rootView, id);
      if (pwd2Root == null) {
        break missingId;
      }

      id = R.id.register_code;
      AppCompatEditText registerCode = ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.register_pwd1;
      AppCompatEditText registerPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd1 == null) {
        break missingId;
      }

      id = R.id.register_pwd2;
      AppCompatEditText registerPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (registerPwd2 == null) {
        break missingId;
      }

      id = R.id.register_sms;
      BLTextView registerSms = ViewBindings.findChildViewById(rootView, id);
      if (registerSms == null) {
        break missingId;
      }

      // Each lookup result is cast to the declared type on assignment. A register_vsible1 view
      // that is not a CheckBox therefore throws ClassCastException here rather than taking the
      // missing-ID path.
      id = R.id.register_vsible1;
      CheckBox registerVsible1 = ViewBindings.findChildViewById(rootView, id);
      if (registerVsible1 == null) {
        break missingId;
      }

      id = R.id.register_vsible2;
      CheckBox registerVsible2 = ViewBindings.findChildViewById(rootView, id);
      if (registerVsible2 == null) {
        break missingId;
      }

      id = R.id.ymm;
      AppCompatEditText ymm = ViewBindings.findChildViewById(rootView, id);
      if (ymm == null) {
        break missingId;
      }

      id = R.id.ymm_root;
      ConstraintLayout ymmRoot = ViewBindings.findChildViewById(rootView, id);
      if (ymmRoot == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share a
      // type, such as the five AppCompatEditText values, so a swap would still compile but would
      // bind fields to the wrong views.
      return new ChangPwdLayoutBinding((ConstraintLayout) rootView, changBtn, codeRoot, loginView2,
          loginView3, loginView4, loginView6, name, pwd1Root, pwd2Root, registerCode, registerPwd1,
          registerPwd2, registerSms, registerVsible1, registerVsible2, ymm, ymmRoot);
    }
    // Reached only through a break, with id holding the failing resource, so the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
