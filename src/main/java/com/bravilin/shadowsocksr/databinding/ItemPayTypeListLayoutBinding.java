/*
 * Binds item_pay_type_list_layout: a FrameLayout root holding an ImageView and a TextView,
 * reachable as fields. inflate builds the tree and hands it to bind, which resolves both children
 * by ID and constructs the instance, or throws NullPointerException naming the first ID not found.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ItemPayTypeListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvPayLogo;

  @NonNull
  public final TextView mTvPayTypeName;

  private ItemPayTypeListLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvPayLogo,
      @NonNull TextView mTvPayTypeName) {
    this.rootView = rootView;
    this.mIvPayLogo = mIvPayLogo;
    this.mTvPayTypeName = mTvPayTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_type_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so the error can name it.
    int id;
    // With only two checks, a layout missing mIvPayLogo is reported as such even if mTvPayTypeName
    // is missing too.
    missingId: {
      id = R.id.mIvPayLogo;
      ImageView mIvPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvPayLogo == null) {
        break missingId;
      }

      id = R.id.mTvPayTypeName;
      TextView mTvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPayTypeName == null) {
        break missingId;
      }

      return new ItemPayTypeListLayoutBinding((FrameLayout) rootView, mIvPayLogo, mTvPayTypeName);
    }
    // getResourceName maps id back to its full resource name for the message. The local variable
    // shares the label's name without clashing, since labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
