/*
 * Binds the fragment_home_user layout, whose root is a LinearLayoutCompat, to typed fields. bind
 * resolves twelve children by id, including a RoundImageView, a ConstraintLayout, several
 * LinearLayoutCompat rows and a number of text and image views. The root itself is stored twice:
 * privately as rootView and publicly as smartRefresh. inflate creates the tree and delegates to
 * bind. bind throws a NullPointerException naming the first missing id, so a returned binding
 * always has every field set.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentHomeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView roundImageView;

  /**
   * bind does not look this view up: it assigns the root itself, so smartRefresh and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayoutCompat smartRefresh;

  @NonNull
  public final AppCompatTextView userDate;

  @NonNull
  public final AppCompatImageView userImg1;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final LinearLayoutCompat userLayoutExit;

  @NonNull
  public final LinearLayoutCompat userLayoutHelp;

  @NonNull
  public final LinearLayoutCompat userLayoutKefu;

  @NonNull
  public final LinearLayoutCompat userLayoutShare;

  /**
   * userOpenVip and userPhone are plain TextView fields while the other text fields are
   * AppCompatTextView. The XML element for each id must be assignable to the field type, because
   * the generic lookup result is cast at the assignment and a mismatch throws ClassCastException.
   */
  @NonNull
  public final TextView userOpenVip;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final AppCompatTextView userText1;

  @NonNull
  public final AppCompatTextView userText2;

  private FragmentHomeUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView roundImageView, @NonNull LinearLayoutCompat smartRefresh,
      @NonNull AppCompatTextView userDate, @NonNull AppCompatImageView userImg1,
      @NonNull ConstraintLayout userLayout, @NonNull LinearLayoutCompat userLayoutExit,
      @NonNull LinearLayoutCompat userLayoutHelp, @NonNull LinearLayoutCompat userLayoutKefu,
      @NonNull LinearLayoutCompat userLayoutShare, @NonNull TextView userOpenVip,
      @NonNull TextView userPhone, @NonNull AppCompatTextView userText1,
      @NonNull AppCompatTextView userText2) {
    this.rootView = rootView;
    this.roundImageView = roundImageView;
    this.smartRefresh = smartRefresh;
    this.userDate = userDate;
    this.userImg1 = userImg1;
    this.userLayout = userLayout;
    this.userLayoutExit = userLayoutExit;
    this.userLayoutHelp = userLayoutHelp;
    this.userLayoutKefu = userLayoutKefu;
    this.userLayoutShare = userLayoutShare;
    this.userOpenVip = userOpenVip;
    this.userPhone = userPhone;
    this.userText1 = userText1;
    this.userText2 = userText2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as LayoutParams until the
    // view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the layout root rather than the parent, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_home_user, parent, false);
    // Callers passing true must give a non-null parent, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the failing one. If
    // user_img1 and user_phone are both absent, for example, the message names user_img1, since it
    // is checked earlier.
    missingId: {
      id = R.id.roundImageView;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      // The root needs no lookup or null check, because a lookup searches only its descendants.
      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat smartRefresh = (LinearLayoutCompat) rootView;

      id = R.id.user_date;
      AppCompatTextView userDate = ViewBindings.findChildViewById(rootView, id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.user_img1;
      AppCompatImageView userImg1 = ViewBindings.findChildViewById(rootView, id);
      if (userImg1 == null) {
        break missingId;
      }

      id = R.id.user_layout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_layout_exit;
      LinearLayoutCompat userLayoutExit = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutExit == null) {
        break missingId;
      }

      id = R.id.user_layout_help;
      LinearLayoutCompat userLayoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutHelp == null) {
        break missingId;
      }

      id = R.id.user_layout_kefu;
      LinearLayoutCompat userLayoutKefu = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutKefu == null) {
        break missingId;
      }

      id = R.id.user_layout_share;
      LinearLayoutCompat userLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutShare == null) {
        break missingId;
      }

      id = R.id.user_open_vip;
      TextView userOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (userOpenVip == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_text1;
      AppCompatTextView userText1 = ViewBindings.findChildViewById(rootView, id);
      if (userText1 == null) {
        break missingId;
      }

      id = R.id.user_text2;
      AppCompatTextView userText2 = ViewBindings.findChildViewById(rootView, id);
      if (userText2 == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as smartRefresh, matching the
      // constructor's parameter order.
      return new FragmentHomeUserBinding((LinearLayoutCompat) rootView, roundImageView, smartRefresh,
          userDate, userImg1, userLayout, userLayoutExit, userLayoutHelp, userLayoutKefu,
          userLayoutShare, userOpenVip, userPhone, userText1, userText2);
    }
    // getResourceName turns the stored id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
