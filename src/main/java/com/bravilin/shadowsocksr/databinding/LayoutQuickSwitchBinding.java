/*
 * Binds a card whose root is a CardView and whose one required child is a RecyclerView with the id
 * profilesList. Both inflate overloads end in bind, which returns the binding or throws, naming
 * the missing id.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class LayoutQuickSwitchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Shares its id name with the list in LayoutProfilesBinding, but each bind searches only below
   * its own root, so the two do not clash.
   */
  @NonNull
  public final RecyclerView profilesList;

  private LayoutQuickSwitchBinding(@NonNull CardView rootView,
      @NonNull RecyclerView profilesList) {
    this.rootView = rootView;
    this.profilesList = profilesList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the card, not the parent, reaches bind; any attach is done by addView.
    View root = inflater.inflate(R.layout.layout_quick_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // With a single lookup, a failure always reports profilesList.
    missingId: {
      id = R.id.profilesList;
      RecyclerView profilesList = ViewBindings.findChildViewById(rootView, id);
      if (profilesList == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new LayoutQuickSwitchBinding((CardView) rootView, profilesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
