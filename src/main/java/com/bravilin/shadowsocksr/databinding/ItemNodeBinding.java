/*
 * Binds item_node to an object with its LinearLayout root, an AppCompatImageView and two
 * TextViews. inflate creates the views and passes the root to bind. bind finds item_node_image,
 * item_node_mm and item_node_text in that order and constructs the instance only when all three
 * exist; otherwise it throws NullPointerException naming the first ID it could not find.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ItemNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemNodeImage;

  @NonNull
  public final TextView itemNodeMm;

  @NonNull
  public final TextView itemNodeText;

  private ItemNodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView itemNodeImage,
      @NonNull TextView itemNodeMm, @NonNull TextView itemNodeText) {
    this.rootView = rootView;
    this.itemNodeImage = itemNodeImage;
    this.itemNodeMm = itemNodeMm;
    this.itemNodeText = itemNodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from the parent while returning
    // the root itself, which bind requires. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so the error can name it.
    int id;
    // If item_node_mm were absent, the block exits at that check and item_node_text is never
    // looked up.
    missingId: {
      id = R.id.item_node_image;
      AppCompatImageView itemNodeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeImage == null) {
        break missingId;
      }

      id = R.id.item_node_mm;
      TextView itemNodeMm = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeMm == null) {
        break missingId;
      }

      id = R.id.item_node_text;
      TextView itemNodeText = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeText == null) {
        break missingId;
      }

      return new ItemNodeBinding((LinearLayout) rootView, itemNodeImage, itemNodeMm, itemNodeText);
    }
    // Only reached after a break, because normal completion returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
