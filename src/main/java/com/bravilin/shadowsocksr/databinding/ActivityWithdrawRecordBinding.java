/*
 * Binds the activity_withdraw_record layout: a LinearLayout root holding eight typed children,
 * among them a RecyclerView, the imported SmartRefreshLayout and the emptyData ImageView. Both
 * inflate overloads hand the inflated root to bind. bind resolves the children in field order and
 * throws with the first missing id's resource name, so a returned binding never holds a null view.
 * The fields are public and final, so any code holding the binding works with the same view
 * objects.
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

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView despite its name, so the element under this id may be a plain TextView;
   * an EditText also fits because it extends TextView.
   */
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

  /**
   * Typed as the imported SmartRefreshLayout, so the view under R.id.smartRefresh must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for LayoutParams and never attached by the inflater, so
    // bind receives the layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // The root must be a LinearLayout; this cast runs only after all eight children were found.
      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, editEndTime, editStartTime,
          emptyData, ivBack, recyclerView, searchLay, smartRefresh, tvSearch);
    }
    // id is the lookup that returned null. With editEndTime missing, the message names that id and
    // no later child is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
