/*
 * Binds the activity_order_record_list layout to four child views: a back ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TabLayout. inflate inflates the layout detached and
 * passes the root to bind. bind resolves the four ids in turn and constructs the binding only when
 * all of them are found; a missing one ends in a NullPointerException carrying its resource name.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRlvList;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final TabLayout mTabLayout;

  private ActivityOrderRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView mRlvList, @NonNull SmartRefreshLayout mSrl,
      @NonNull TabLayout mTabLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mRlvList = mRlvList;
    this.mSrl = mSrl;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own LinearLayout rather than
    // the parent, while the parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_order_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the constructor call casts it. A root of another type
   * fails with ClassCastException even if all four ids are present.
   */
  @NonNull
  public static ActivityOrderRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRlvList;
      RecyclerView mRlvList = ViewBindings.findChildViewById(rootView, id);
      if (mRlvList == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      return new ActivityOrderRecordListBinding((LinearLayout) rootView, ivBack, mRlvList, mSrl,
          mTabLayout);
    }
    // If both mSrl and mTabLayout were absent, id would hold R.id.mSrl here. That id is checked
    // first, and the break skips the remaining lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
