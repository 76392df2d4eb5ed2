/*
 * Binds the activity_profit_record layout to eight child views, among them a RecyclerView, a
 * SmartRefreshLayout and a LinearLayout named searchLay. The inflate overloads feed the inflated
 * root into bind. bind finds each id in declaration order and builds the object through the
 * private constructor only after all eight lookups succeed. The first id that cannot be found
 * aborts the call with a NullPointerException naming it.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProfitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editEndTime;

  @NonNull
  public final TextView editStartTime;

  @NonNull
  public final ImageView emptyData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, so each argument has already been checked as non-null. The root is
   * passed separately because it is the view being searched, not one looked up by id.
   */
  private ActivityProfitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editEndTime, @NonNull TextView editStartTime,
      @NonNull ImageView emptyData, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchLay,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editEndTime = editEndTime;
    this.editStartTime = editStartTime;
    this.emptyData = emptyData;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.searchLay = searchLay;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profit_record, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflate, so the returned root is the layout's
      // own view. A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before testing its view, so at the break id is exactly the lookup
    // that failed. For example, a layout missing only recyclerView passes the first four checks
    // and breaks with id set to R.id.recyclerView.
    missingId: {
      id = R.id.editEndTime;
      TextView editEndTime = ViewBindings.findChildViewById(rootView, id);
      if (editEndTime == null) {
        break missingId;
      }

      id = R.id.editStartTime;
      TextView editStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editStartTime == null) {
        break missingId;
      }

      id = R.id.emptyData;
      ImageView emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLay;
      LinearLayout searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityProfitRecordBinding((LinearLayout) rootView, editEndTime, editStartTime,
          emptyData, ivBack, recyclerView, searchLay, smartRefresh, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
