/*
 * Binds the activity_system_notice layout to its RecyclerView and SmartRefreshLayout. inflate
 * inflates the layout detached, optionally adds it to the given parent, and passes it to bind.
 * bind finds both ids and builds the binding, or throws a NullPointerException with the missing
 * id's resource name.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView noticeRecycle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivitySystemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView noticeRecycle, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.noticeRecycle = noticeRecycle;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's LinearLayout and not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; the single-argument inflate never reaches it because
      // it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // noticeRecycle is checked before smartRefresh, so a layout missing both reports
    // noticeRecycle.
    missingId: {
      id = R.id.noticeRecycle;
      RecyclerView noticeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecycle == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even if
      // both children were found.
      return new ActivitySystemNoticeBinding((LinearLayout) rootView, noticeRecycle, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
