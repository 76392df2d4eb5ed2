/*
 * Binds the activity_introduce_record layout to seven typed child views under a LinearLayout root,
 * among them an EditText, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in
 * bind, which checks every id in declaration order and only then calls the private constructor.
 * bind on its own also works on an already inflated tree, provided its root is a LinearLayout.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * views it was created from.
 */
public final class ActivityIntroduceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editKeyword;

  @NonNull
  public final ImageView emptyData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLay;

  /**
   * Comes from the SmartRefreshLayout library. The layout must declare that class for this id, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  private ActivityIntroduceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editKeyword, @NonNull ImageView emptyData, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchLay,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editKeyword = editKeyword;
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
  public static ActivityIntroduceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here. Attaching happens below, so the returned
    // view is the inflated root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_introduce_record, parent, false);
    // The one-argument inflate always passes false. A caller that passes true with a null parent
    // gets a NullPointerException at the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if searchLay is absent, the lookups for editKeyword, emptyData, ivBack and
    // recyclerView succeed. id then holds R.id.searchLay at the break, and the thrown message
    // names that id.
    missingId: {
      id = R.id.editKeyword;
      EditText editKeyword = ViewBindings.findChildViewById(rootView, id);
      if (editKeyword == null) {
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

      // Reached only when all seven lookups returned views. The LinearLayout cast comes last, so a
      // root of another type yields a ClassCastException instead of the missing-view message.
      return new ActivityIntroduceRecordBinding((LinearLayout) rootView, editKeyword, emptyData,
          ivBack, recyclerView, searchLay, smartRefresh, tvSearch);
    }
    // The message uses the resource name rather than the integer id, so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
