/*
 * Binds the views of the svip_select_item_layout resource to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and hands its root to
 * bind. bind looks up twenty-two child views by id in a fixed order and passes them, with the
 * root, to the private constructor. If any of them is absent, bind stops at the first one and
 * throws instead of returning a partial binding. The result only holds final references that are
 * set once.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class SvipSelectItemLayoutBinding implements ViewBinding {
    /**
     * The inflated layout root returned by getRoot; it is the same object as the public root
     * field, because bind passes rootView for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrier1;

    /**
     * Typed as android.widget.Space, unlike space through space4, which use
     * androidx.legacy.widget.Space. The view under bg must be of the matching class, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final Space bg;

    @NonNull
    public final ImageView bottomBg;

    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final ImageView j;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView name1;

    /**
     * Refers to the same ConstraintLayout as rootView, exposed as a public field.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final androidx.legacy.widget.Space space;

    @NonNull
    public final androidx.legacy.widget.Space space1;

    @NonNull
    public final androidx.legacy.widget.Space space2;

    @NonNull
    public final androidx.legacy.widget.Space space3;

    @NonNull
    public final androidx.legacy.widget.Space space4;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView price1;

    @NonNull
    public final TextView price2;

    @NonNull
    public final TextView pricefh;

    @NonNull
    public final TextView pricesm;

    @NonNull
    public final TextView sm;

    @NonNull
    public final ImageView tjbg;

    @NonNull
    public final ImageView topBg;

    /**
     * Private, so instances come only from bind, which has already null-checked every view. The
     * parameter order differs from the field order, so any change here must be mirrored in the
     * single call at the end of bind.
     */
    private SvipSelectItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull Barrier barrier1, @NonNull Space bg, @NonNull ImageView bottomBg, @NonNull Group group1,
            @NonNull Group group2, @NonNull ImageView j, @NonNull TextView name, @NonNull TextView name1,
            @NonNull TextView price, @NonNull TextView price1, @NonNull TextView price2, @NonNull TextView pricefh,
            @NonNull TextView pricesm, @NonNull ConstraintLayout root, @NonNull TextView sm,
            @NonNull androidx.legacy.widget.Space space, @NonNull androidx.legacy.widget.Space space1,
            @NonNull androidx.legacy.widget.Space space2, @NonNull androidx.legacy.widget.Space space3,
            @NonNull androidx.legacy.widget.Space space4, @NonNull ImageView tjbg, @NonNull ImageView topBg) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrier1 = barrier1;
        this.bg = bg;
        this.bottomBg = bottomBg;
        this.group1 = group1;
        this.group2 = group2;
        this.j = j;
        this.name = name;
        this.name1 = name1;
        this.price = price;
        this.price1 = price1;
        this.price2 = price2;
        this.pricefh = pricefh;
        this.pricesm = pricesm;
        this.root = root;
        this.sm = sm;
        this.space = space;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.tjbg = tjbg;
        this.topBg = topBg;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent-derived layout params and is not added
     * anywhere; the caller must attach getRoot() itself.
     */
    @NonNull
    public static SvipSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SvipSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout root rather than parent, which is
        // what bind needs; parent, when given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.svip_select_item_layout, parent, false);
        // When attaching is requested, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that contains every id below. Ids are checked in the
     * listed order, so with both bottom_bg and tjbg absent, the block exits with id still equal to
     * R.id.bottom_bg, and only that name is reported.
     */
    @NonNull
    public static SvipSelectItemLayoutBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing is reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw with id still set to the id just tried.
        missingId: {
            id = R.id.barrier;
            // findChildViewById returns null when no match is found, and its generic result is
            // cast to the declared type. A view of another class under this id therefore raises a
            // ClassCastException rather than the missing-view error.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.bg;
            Space bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bottom_bg;
            ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomBg == null) {
                break missingId;
            }

            id = R.id.group1;
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.j;
            ImageView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name1;
            TextView name1 = ViewBindings.findChildViewById(rootView, id);
            if (name1 == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price1;
            TextView price1 = ViewBindings.findChildViewById(rootView, id);
            if (price1 == null) {
                break missingId;
            }

            id = R.id.price2;
            TextView price2 = ViewBindings.findChildViewById(rootView, id);
            if (price2 == null) {
                break missingId;
            }

            id = R.id.pricefh;
            TextView pricefh = ViewBindings.findChildViewById(rootView, id);
            if (pricefh == null) {
                break missingId;
            }

            id = R.id.pricesm;
            TextView pricesm = ViewBindings.findChildViewById(rootView, id);
            if (pricesm == null) {
                break missingId;
            }

            // The root is cast here, between the pricesm and sm checks. A rootView that is not a
            // ConstraintLayout throws a ClassCastException before sm and the later ids are ever
            // looked up.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.sm;
            TextView sm = ViewBindings.findChildViewById(rootView, id);
            if (sm == null) {
                break missingId;
            }

            id = R.id.space;
            androidx.legacy.widget.Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.space1;
            androidx.legacy.widget.Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.space2;
            androidx.legacy.widget.Space space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.space3;
            androidx.legacy.widget.Space space3 = ViewBindings.findChildViewById(rootView, id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.space4;
            androidx.legacy.widget.Space space4 = ViewBindings.findChildViewById(rootView, id);
            if (space4 == null) {
                break missingId;
            }

            id = R.id.tjbg;
            ImageView tjbg = ViewBindings.findChildViewById(rootView, id);
            if (tjbg == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed, so every field of the new binding
            // is non-null.
            return new SvipSelectItemLayoutBinding((ConstraintLayout) rootView, barrier, barrier1, bg, bottomBg,
                    group1, group2, j, name, name1, price, price1, price2, pricefh, pricesm, root, sm, space, space1,
                    space2, space3, space4, tjbg, topBg);
        }
        // id holds the resource id of the failed lookup; getResourceName turns it into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view ends bind with this exception; no binding is returned in that
        // case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
