/*
 * Binds the profile list screen, whose root is a LinearLayout holding a group spinner, a
 * RecyclerView of profiles and a floating action menu with five buttons from the clans fab
 * library. The inflate overloads inflate the layout and then call bind. bind checks the eight
 * children in order and returns a binding only when every one exists. The five buttons share one
 * class, so only their ids tell them apart; swapping two ids in the layout still binds without
 * error.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class LayoutProfilesBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabImportAdd;

  @NonNull
  public final FloatingActionButton fabManualAdd;

  @NonNull
  public final FloatingActionButton fabNfcAdd;

  @NonNull
  public final FloatingActionButton fabQrcodeAdd;

  @NonNull
  public final FloatingActionButton fabSsrSub;

  @NonNull
  public final Spinner groupChooseSpinner;

  /**
   * Buttons nested inside this menu are still found by bind, because each lookup searches the
   * whole subtree below the root, not just its direct children.
   */
  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final RecyclerView profilesList;

  /**
   * Private, so instances come only from bind with every view checked for null.
   */
  private LayoutProfilesBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabImportAdd, @NonNull FloatingActionButton fabManualAdd,
      @NonNull FloatingActionButton fabNfcAdd, @NonNull FloatingActionButton fabQrcodeAdd,
      @NonNull FloatingActionButton fabSsrSub, @NonNull Spinner groupChooseSpinner,
      @NonNull FloatingActionMenu menu, @NonNull RecyclerView profilesList) {
    this.rootView = rootView;
    this.fabImportAdd = fabImportAdd;
    this.fabManualAdd = fabManualAdd;
    this.fabNfcAdd = fabNfcAdd;
    this.fabQrcodeAdd = fabQrcodeAdd;
    this.fabSsrSub = fabSsrSub;
    this.groupChooseSpinner = groupChooseSpinner;
    this.menu = menu;
    this.profilesList = profilesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root get layout params for that parent, and the
    // returned view is still this layout's root.
    View root = inflater.inflate(R.layout.layout_profiles, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Example: if group_choose_spinner is missing, the five button lookups pass, id is set to it,
    // the break jumps to the throw, and menu and profilesList are never looked up.
    missingId: {
      id = R.id.fab_import_add;
      // This is the clans library FloatingActionButton, not the Material one bound in
      // LayoutMainBinding. A Material button under this id would fail the cast with
      // ClassCastException.
      FloatingActionButton fabImportAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabImportAdd == null) {
        break missingId;
      }

      id = R.id.fab_manual_add;
      FloatingActionButton fabManualAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabManualAdd == null) {
        break missingId;
      }

      id = R.id.fab_nfc_add;
      FloatingActionButton fabNfcAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabNfcAdd == null) {
        break missingId;
      }

      id = R.id.fab_qrcode_add;
      FloatingActionButton fabQrcodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabQrcodeAdd == null) {
        break missingId;
      }

      id = R.id.fab_ssr_sub;
      FloatingActionButton fabSsrSub = ViewBindings.findChildViewById(rootView, id);
      if (fabSsrSub == null) {
        break missingId;
      }

      id = R.id.group_choose_spinner;
      Spinner groupChooseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (groupChooseSpinner == null) {
        break missingId;
      }

      id = R.id.menu;
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.profilesList;
      RecyclerView profilesList = ViewBindings.findChildViewById(rootView, id);
      if (profilesList == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutProfilesBinding((LinearLayout) rootView, fabImportAdd, fabManualAdd,
          fabNfcAdd, fabQrcodeAdd, fabSsrSub, groupChooseSpinner, menu, profilesList);
    }
    // Resolves the failing id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
