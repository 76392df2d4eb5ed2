/*
 * Binds the login layout, rooted in a FrameLayout, to typed fields for a BLTextView, two edit
 * texts, two image views, a CheckBox and five text views. The inflate overloads inflate
 * R.layout.activity_app_login and hand the root to bind, which may also be called on a view
 * inflated elsewhere. bind resolves the eleven child ids in a fixed order and throws a
 * NullPointerException naming the first one it can't find. Because the constructor is reached only
 * after all lookups succeed, callers can use every public field without null checks.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLTextView;

public final class ActivityAppLoginBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView loginBtn;

  @NonNull
  public final AppCompatTextView loginForget;

  @NonNull
  public final AppCompatEditText loginName;

  @NonNull
  public final AppCompatEditText loginPwd;

  @NonNull
  public final AppCompatTextView loginRegister;

  @NonNull
  public final AppCompatImageView loginView1;

  @NonNull
  public final AppCompatImageView loginView2;

  @NonNull
  public final CheckBox loginVisible;

  @NonNull
  public final AppCompatTextView loginYj;

  @NonNull
  public final TextView tvSecreteRule;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Private, so instances exist only through bind after all eleven views have been found.
   */
  private ActivityAppLoginBinding(@NonNull FrameLayout rootView, @NonNull BLTextView loginBtn,
      @NonNull AppCompatTextView loginForget, @NonNull AppCompatEditText loginName,
      @NonNull AppCompatEditText loginPwd, @NonNull AppCompatTextView loginRegister,
      @NonNull AppCompatImageView loginView1, @NonNull AppCompatImageView loginView2,
      @NonNull CheckBox loginVisible, @NonNull AppCompatTextView loginYj,
      @NonNull TextView tvSecreteRule, @NonNull TextView tvUserRule) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginForget = loginForget;
    this.loginName = loginName;
    this.loginPwd = loginPwd;
    this.loginRegister = loginRegister;
    this.loginView1 = loginView1;
    this.loginView2 = loginView2;
    this.loginVisible = loginVisible;
    this.loginYj = loginYj;
    this.tvSecreteRule = tvSecreteRule;
    this.tvUserRule = tvUserRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because inflate with attach true would return
    // the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_app_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id holding the first missing id.
    missingId: {
      id = R.id.login_btn;
      // The result is assigned as BLTextView, so a view with this id of a plain TextView class
      // fails with ClassCastException.
      BLTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_forget;
      AppCompatTextView loginForget = ViewBindings.findChildViewById(rootView, id);
      if (loginForget == null) {
        break missingId;
      }

      id = R.id.login_name;
      AppCompatEditText loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      AppCompatEditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_register;
      AppCompatTextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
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

      id = R.id.login_visible;
      // The result must be a CheckBox; a view with this id of another class fails with
      // ClassCastException at this assignment.
      CheckBox loginVisible = ViewBindings.findChildViewById(rootView, id);
      if (loginVisible == null) {
        break missingId;
      }

      id = R.id.login_yj;
      AppCompatTextView loginYj = ViewBindings.findChildViewById(rootView, id);
      if (loginYj == null) {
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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityAppLoginBinding((FrameLayout) rootView, loginBtn, loginForget, loginName,
          loginPwd, loginRegister, loginView1, loginView2, loginVisible, loginYj, tvSecreteRule,
          tvUserRule);
    }
    // The id is turned into its resource name for the message; if login_name and tv_user_rule are
    // both absent, only login_name is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
