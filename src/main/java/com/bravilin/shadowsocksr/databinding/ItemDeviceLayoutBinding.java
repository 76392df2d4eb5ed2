/*
 * Turns the item_device_layout resource into an object with typed references to its root
 * LinearLayout and six child views. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order, casts the root and passes everything to the private constructor. If any
 * lookup returns null, bind throws NullPointerException naming that ID, so an instance never holds
 * a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ItemDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOperateDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvPlatVersion;

  private ItemDeviceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnOperateDevice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceType, @NonNull TextView tvFirstTime, @NonNull TextView tvLastTime,
      @NonNull TextView tvPlatVersion) {
    this.rootView = rootView;
    this.btnOperateDevice = btnOperateDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvFirstTime = tvFirstTime;
    this.tvLastTime = tvLastTime;
    this.tvPlatVersion = tvPlatVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it. Attach stays false so the
    // inflater returns the item root, not the parent, which is what bind needs. With
    // attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so the error can name it.
    int id;
    // Lookups run in field order, so only the first absent view is reported: if tvDeviceName and
    // tvLastTime were both gone, the message would name tvDeviceName.
    missingId: {
      id = R.id.btnOperateDevice;
      ImageView btnOperateDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnOperateDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvFirstTime;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvPlatVersion;
      TextView tvPlatVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemDeviceLayoutBinding((LinearLayout) rootView, btnOperateDevice, tvDeviceName,
          tvDeviceType, tvFirstTime, tvLastTime, tvPlatVersion);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
