/*
 * Binds the main screen's layout, rooted in a BLLinearLayout, to typed fields for its
 * BottomNavigationView and ViewPager2. The inflate overloads inflate R.layout.activity_app_main
 * and pass the root to bind, which resolves both ids and throws a NullPointerException naming the
 * first one it can't find.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravilin.shadowsocksr.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.noober.background.view.BLLinearLayout;

public final class ActivityAppMainBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final ViewPager2 mainViewPager;

  private ActivityAppMainBinding(@NonNull BLLinearLayout rootView,
      @NonNull BottomNavigationView mainNavigation, @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainNavigation = mainNavigation;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_app_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // mainNavigation is checked before mainViewPager, so if both are absent the message names
    // mainNavigation.
    missingId: {
      id = R.id.mainNavigation;
      BottomNavigationView mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a BLLinearLayout.
      return new ActivityAppMainBinding((BLLinearLayout) rootView, mainNavigation, mainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
