/*
 * Gives typed access to the views of the activity_app_register layout, whose root is a
 * NestedScrollView. Either inflate overload creates the layout and hands its root to bind. bind
 * can also be called directly on a root that was inflated elsewhere. It looks up each required
 * child id in a fixed order and passes every view it finds to the private constructor. If any id
 * is absent, no binding is built and bind throws instead, so a caller that holds an instance can
 * use every public field without null checks.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLTextView;

public final class ActivityAppRegisterBinding implements ViewBinding {
  /**
   * The layout root, reached through getRoot rather than a public field; bind casts the given view
   * to NestedScrollView only after all children are found, so a root of another type fails then
   * with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and set once by the constructor, so each keeps pointing at the
   * view found when bind ran; if an id is renamed or removed from the layout, bind throws rather
   * than leaving a field null.
   */
  @NonNull
  public final ImageView emailFg;

  @NonNull
  public final ConstraintLayout emailRootId;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ImageView fg;

  @NonNull
  public final ImageView jt;

  @NonNull
  public final AppCompatImageView loginView1;

  @NonNull
  public final AppCompatImageView loginView2;

  @NonNull
  public final AppCompatImageView loginView3;

  @NonNull
  public final AppCompatImageView loginView6;

  @NonNull
  public final BLTextView registerBtn;

  @NonNull
  public final AppCompatEditText registerCode;

  @NonNull
  public final AppCompatEditText registerName;

  @NonNull
  public final AppCompatEditText registerPwd1;

  @NonNull
  public final AppCompatEditText registerPwd2;

  @NonNull
  public final BLTextView registerSms;

  @NonNull
  public final AppCompatEditText registerTelName;

  @NonNull
  public final CheckBox registerVsible1;

  @NonNull
  public final CheckBox registerVsible2;

  @NonNull
  public final ImageView telFg;

  @NonNull
  public final ConstraintLayout telRootId;

  @NonNull
  public final TextView telSelect;

  @NonNull
  public final TextView telTxt;

  @NonNull
  public final TextView tvSecreteRule;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Private, and within this class called only from bind, which has already checked every argument
   * for null; the parameters follow the same order as the fields they fill.
   */
  private ActivityAppRegisterBinding(@NonNull NestedScrollView rootView, @NonNull ImageView emailFg,
      @NonNull ConstraintLayout emailRootId, @NonNull TextView emailTxt,
      @NonNull ImageView fg, @NonNull ImageView jt, @NonNull AppCompatImageView loginView1,
      @NonNull AppCompatImageView loginView2, @NonNull AppCompatImageView loginView3,
      @NonNull AppCompatImageView loginView6, @NonNull BLTextView registerBtn,
      @NonNull AppCompatEditText registerCode, @NonNull AppCompatEditText registerName,
      @NonNull AppCompatEditText registerPwd1, @NonNull AppCompatEditText registerPwd2,
      @NonNull BLTextView registerSms, @NonNull AppCompatEditText registerTelName,
      @NonNull CheckBox registerVsible1, @NonNull CheckBox registerVsible2, @NonNull ImageView telFg,
      @NonNull ConstraintLayout telRootId, @NonNull TextView telSelect, @NonNull TextView telTxt,
      @NonNull TextView tvSecreteRule, @NonNull TextView tvUserRule) {
    this.rootView = rootView;
    this.emailFg = emailFg;
    this.emailRootId = emailRootId;
    this.emailTxt = emailTxt;
    this.fg = fg;
    this.jt = jt;
    this.loginView1 = loginView1;
    this.loginView2 = loginView2;
    this.loginView3 = loginView3;
    this.loginView6 = loginView6;
    this.registerBtn = registerBtn;
    this.registerCode = registerCode;
    this.registerName = registerName;
    this.registerPwd1 = registerPwd1;
    this.registerPwd2 = registerPwd2;
    this.registerSms = registerSms;
    this.registerTelName = registerTelName;
    this.registerVsible1 = registerVsible1;
    this.registerVsible2 = registerVsible2;
    this.telFg = telFg;
    this.telRootId = telRootId;
    this.telSelect = telSelect;
    this.telTxt = telTxt;
    this.tvSecreteRule = tvSecreteRule;
    this.tvUserRule = tvUserRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView saved at construction, which is the same object that bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityAppRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent the inflater builds no
    // layout params from the layout_ attributes on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attach set returns the
    // parent rather than the layout root. The root is added by hand below so that the inflated
    // view itself reaches bind, while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_app_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this labelled block it
    // still holds the id that failed. Because the checks run in a fixed order, only the first
    // missing view is named; for example, with both email_txt and tel_txt absent, the message
    // names email_txt and the later lookups never run.
    missingId: {
      id = R.id.email_fg;
      // The generic lookup takes its return type from the assignment, so a view of some other
      // class under this id fails here with ClassCastException rather than with the missing-view
      // error.
      ImageView emailFg = ViewBindings.findChildViewById(rootView, id);
      if (emailFg == null) {
        break missingId;
      }

      id = R.id.email_root_id;
      ConstraintLayout emailRootId = ViewBindings.findChildViewById(rootView, id);
      if (emailRootId == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.fg;
      ImageView fg = ViewBindings.findChildViewById(rootView, id);
      if (fg == null) {
        break missingId;
      }

      id = R.id.jt;
      ImageView jt = ViewBindings.findChildViewById(rootView, id);
      if (jt == null) {
        break missingId;
      }

      id = R.id.login_view1;
      AppCompatImageView loginView1 = ViewBindings.findChildViewById(rootView, id);
      if (loginView1 == null) {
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

      id = R.id.login_view6;
      AppCompatImageView loginView6 = ViewBindings.findChildViewById(rootView, id);
      if (loginView6 == null) {
        break missingId;
      }

      id = R.id.register_btn;
      BLTextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_code;
      AppCompatEditText registerCode = ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.register_name;
      AppCompatEditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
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

      id = R.id.register_tel_name;
      AppCompatEditText registerTelName = ViewBindings.findChildViewById(rootView, id);
      if (registerTelName == null) {
        break missingId;
      }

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

      id = R.id.tel_fg;
      ImageView telFg = ViewBindings.findChildViewById(rootView, id);
      if (telFg == null) {
        break missingId;
      }

      id = R.id.tel_root_id;
      ConstraintLayout telRootId = ViewBindings.findChildViewById(rootView, id);
      if (telRootId == null) {
        break missingId;
      }

      id = R.id.tel_select;
      TextView telSelect = ViewBindings.findChildViewById(rootView, id);
      if (telSelect == null) {
        break missingId;
      }

      id = R.id.tel_txt;
      TextView telTxt = ViewBindings.findChildViewById(rootView, id);
      if (telTxt == null) {
        break missingId;
      }

      id = R.id.tv_secrete_rule;
      TextView tvSecreteRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSecreteRule == null) {
        break missingId;
      }

      id = R.id.tv_user_rule;
      TextView tvUserRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRule == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded, so every argument is non-null.
      return new ActivityAppRegisterBinding((NestedScrollView) rootView, emailFg, emailRootId,
          emailTxt, fg, jt, loginView1, loginView2, loginView3, loginView6, registerBtn,
          registerCode, registerName, registerPwd1, registerPwd2, registerSms, registerTelName,
          registerVsible1, registerVsible2, telFg, telRootId, telSelect, telTxt, tvSecreteRule,
          tvUserRule);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows the id
    // as written in the layout XML rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null because the constructor requires every view to be present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
