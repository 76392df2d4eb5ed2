/*
 * Binds the fragment_home_user_new layout under a LinearLayoutCompat root that is also exposed as
 * smartRefresh. bind looks up eight children by id: a RoundImageView, a BLConstraintLayout, three
 * LinearLayoutCompat rows and three TextViews. Several ids are shared with FragmentHomeUserBinding
 * but are cast to different types here, such as TextView for user_date and BLConstraintLayout for
 * user_layout. The element types in this layout must therefore match this class. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.noober.background.view.BLConstraintLayout;

public final class FragmentHomeUserNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView roundImageView;

  /**
   * bind does not look this view up separately; it is the root cast to LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat smartRefresh;

  @NonNull
  public final TextView userCement;

  @NonNull
  public final TextView userDate;

  /**
   * This is a BLConstraintLayout here, while FragmentHomeUserBinding types the same id as
   * ConstraintLayout. A layout whose element is a different, non-assignable class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout userLayout;

  @NonNull
  public final LinearLayoutCompat userLayoutBuy;

  @NonNull
  public final LinearLayoutCompat userLayoutExit;

  @NonNull
  public final LinearLayoutCompat userLayoutHelp;

  @NonNull
  public final TextView userPhone;

  private FragmentHomeUserNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView roundImageView, @NonNull LinearLayoutCompat smartRefresh,
      @NonNull TextView userCement, @NonNull TextView userDate,
      @NonNull BLConstraintLayout userLayout, @NonNull LinearLayoutCompat userLayoutBuy,
      @NonNull LinearLayoutCompat userLayoutExit, @NonNull LinearLayoutCompat userLayoutHelp,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.roundImageView = roundImageView;
    this.smartRefresh = smartRefresh;
    this.userCement = userCement;
    this.userDate = userDate;
    this.userLayout = userLayout;
    this.userLayoutBuy = userLayoutBuy;
    this.userLayoutExit = userLayoutExit;
    this.userLayoutHelp = userLayoutHelp;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as LayoutParams until
    // the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false makes the inflater return the layout root, which is what bind
    // searches.
    View root = inflater.inflate(R.layout.fragment_home_user_new, parent, false);
    // A true flag with a null parent fails at addView, because the parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUserNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step records its id before searching, so a break reports the exact view that failed.
    // For example, with user_cement missing, the RoundImageView lookup succeeds and the message
    // names user_cement.
    missingId: {
      id = R.id.roundImageView;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      // The root is used as it is, because it is not among its own descendants. The cast throws
      // ClassCastException if the root element is not a LinearLayoutCompat.
      LinearLayoutCompat smartRefresh = (LinearLayoutCompat) rootView;

      id = R.id.user_cement;
      TextView userCement = ViewBindings.findChildViewById(rootView, id);
      if (userCement == null) {
        break missingId;
      }

      id = R.id.user_date;
      TextView userDate = ViewBindings.findChildViewById(rootView, id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.user_layout;
      BLConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_layout_buy;
      LinearLayoutCompat userLayoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutBuy == null) {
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

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as smartRefresh, in the constructor's parameter
      // order.
      return new FragmentHomeUserNewBinding((LinearLayoutCompat) rootView, roundImageView,
          smartRefresh, userCement, userDate, userLayout, userLayoutBuy, userLayoutExit,
          userLayoutHelp, userPhone);
    }
    // getResourceName converts the failed id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
