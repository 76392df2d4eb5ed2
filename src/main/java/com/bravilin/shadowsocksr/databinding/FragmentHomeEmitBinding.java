/*
 * Binds the fragment_home_emit layout to seven typed child views under a LinearLayout root. The
 * children are a BLTextView, a BannerViewPager, a BLView, two LinearLayoutCompat containers, an
 * AppCompatTextView and a RecyclerView. inflate builds the tree and calls bind, which resolves the
 * children one by one in a fixed order. bind either returns a binding with every field non-null or
 * throws a NullPointerException naming the first id that is absent.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeEmitBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is what callers add to the screen. The
   * public fields below are children of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView emitAddGame;

  @NonNull
  public final BannerViewPager emitBanner;

  @NonNull
  public final BLView emitBannerNone;

  @NonNull
  public final LinearLayoutCompat emitEmptyLayout;

  @NonNull
  public final LinearLayoutCompat emitLoadingLayout;

  @NonNull
  public final AppCompatTextView emitText;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeEmitBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView emitAddGame, @NonNull BannerViewPager emitBanner,
      @NonNull BLView emitBannerNone, @NonNull LinearLayoutCompat emitEmptyLayout,
      @NonNull LinearLayoutCompat emitLoadingLayout, @NonNull AppCompatTextView emitText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emitAddGame = emitAddGame;
    this.emitBanner = emitBanner;
    this.emitBannerNone = emitBannerNone;
    this.emitEmptyLayout = emitEmptyLayout;
    this.emitLoadingLayout = emitLoadingLayout;
    this.emitText = emitText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEmitBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, and the root's layout_ attributes are not applied as
    // LayoutParams until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself, which
    // bind then searches.
    View root = inflater.inflate(R.layout.fragment_home_emit, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEmitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each lookup first stores its id, so after a break the message reports the exact view that
    // failed. With only emit_banner_none missing, for instance, the first two lookups succeed and
    // the error names emit_banner_none.
    missingId: {
      id = R.id.emit_add_game;
      BLTextView emitAddGame = ViewBindings.findChildViewById(rootView, id);
      if (emitAddGame == null) {
        break missingId;
      }

      id = R.id.emit_banner;
      BannerViewPager emitBanner = ViewBindings.findChildViewById(rootView, id);
      if (emitBanner == null) {
        break missingId;
      }

      id = R.id.emit_banner_none;
      BLView emitBannerNone = ViewBindings.findChildViewById(rootView, id);
      if (emitBannerNone == null) {
        break missingId;
      }

      id = R.id.emit_empty_layout;
      LinearLayoutCompat emitEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emitEmptyLayout == null) {
        break missingId;
      }

      id = R.id.emit_loading_layout;
      LinearLayoutCompat emitLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (emitLoadingLayout == null) {
        break missingId;
      }

      id = R.id.emit_text;
      AppCompatTextView emitText = ViewBindings.findChildViewById(rootView, id);
      if (emitText == null) {
        break missingId;
      }

      // R.id.recycler_view is the same constant that FragmentHomeAppBinding uses. Lookups here
      // stay inside this root, so the shared id does not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the layout's root element is not
      // a LinearLayout.
      return new FragmentHomeEmitBinding((LinearLayout) rootView, emitAddGame, emitBanner,
          emitBannerNone, emitEmptyLayout, emitLoadingLayout, emitText, recyclerView);
    }
    // id still holds the failed lookup at this point, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
