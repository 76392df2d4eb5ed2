/*
 * Binds item_layout_emit, whose root is a BLConstraintLayout holding a BLTextView, a
 * RoundImageView and two TextViews. inflate creates the tree, then bind looks up four IDs in order
 * and constructs the instance only if all four are found; otherwise it throws NullPointerException
 * with the resource name. It uses the same app_emit, app_logo, app_name and app_tag IDs as
 * ItemLayoutAppBinding, but has no textView field and a different root type.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemLayoutEmitBinding implements ViewBinding {
  /**
   * getRoot returns this as a BLConstraintLayout, and bind's cast fails with ClassCastException if
   * the layout root is any other class.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView appEmit;

  @NonNull
  public final RoundImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appTag;

  private ItemLayoutEmitBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView appEmit,
      @NonNull RoundImageView appLogo, @NonNull TextView appName, @NonNull TextView appTag) {
    this.rootView = rootView;
    this.appEmit = appEmit;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appTag = appTag;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_emit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEmitBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.app_emit;
      // The generic result is cast here to BLTextView, so an app_emit element of another type
      // throws ClassCastException rather than being reported missing.
      BLTextView appEmit = ViewBindings.findChildViewById(rootView, id);
      if (appEmit == null) {
        break missingId;
      }

      id = R.id.app_logo;
      RoundImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_tag;
      TextView appTag = ViewBindings.findChildViewById(rootView, id);
      if (appTag == null) {
        break missingId;
      }

      return new ItemLayoutEmitBinding((BLConstraintLayout) rootView, appEmit, appLogo, appName,
          appTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
