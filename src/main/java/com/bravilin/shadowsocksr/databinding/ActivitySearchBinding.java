/*
 * Binds the activity_search layout, whose root is a LinearLayoutCompat, to four children: a
 * BLConstraintLayout, an AppCompatImageView, a BLEditText and a RecyclerView. inflate produces the
 * root, and bind resolves home_top, search_back, search_edit and search_rv in that order. bind
 * returns a binding only when all four exist and otherwise throws a NullPointerException with the
 * missing id's name.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLConstraintLayout homeTop;

  @NonNull
  public final AppCompatImageView searchBack;

  @NonNull
  public final BLEditText searchEdit;

  @NonNull
  public final RecyclerView searchRv;

  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLConstraintLayout homeTop, @NonNull AppCompatImageView searchBack,
      @NonNull BLEditText searchEdit, @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.homeTop = homeTop;
    this.searchBack = searchBack;
    this.searchEdit = searchEdit;
    this.searchRv = searchRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that bind received, typed as LinearLayoutCompat; this is the view to
    // set as content or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. With the one-argument inflate it is null, so
    // the root element's layout_ attributes are not applied as layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_top;
      BLConstraintLayout homeTop = ViewBindings.findChildViewById(rootView, id);
      if (homeTop == null) {
        break missingId;
      }

      id = R.id.search_back;
      AppCompatImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_edit;
      BLEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayoutCompat) rootView, homeTop, searchBack,
          searchEdit, searchRv);
    }
    // Only a break gets here. If search_edit were missing, id would already be R.id.search_edit
    // and search_rv would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
