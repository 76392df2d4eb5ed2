/*
 * Gives typed access to the three views of the activity_divice_list layout under its LinearLayout
 * root. The inflate overloads create the layout and hand its root to bind. bind checks
 * deviceRecycle, ivBack and smartRefresh in that order and throws at the first one it cannot find,
 * so a returned binding has no null fields.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDiviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceRecycle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityDiviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceRecycle, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.deviceRecycle = deviceRecycle;
    this.ivBack = ivBack;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent. Attaching is done by hand afterwards, so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_divice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiviceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the current lookup, and a break leaves it set to the id that failed. For example,
    // with deviceRecycle present and ivBack missing, the message reports ivBack and smartRefresh
    // is never looked up.
    missingId: {
      id = R.id.deviceRecycle;
      RecyclerView deviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all three children are found, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new ActivityDiviceListBinding((LinearLayout) rootView, deviceRecycle, ivBack,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
