/*
 * Binds the user_share_main_layout layout to typed fields for thirteen child views under a
 * ConstraintLayout root; these are a RecyclerView, a StatusView, four ImageViews and seven
 * TextViews. Either inflate overload inflates the layout without attaching it, optionally adds it
 * to the parent, then calls bind. bind looks the children up by id in a fixed order. It either
 * returns a binding with every field set or throws, naming the first id it could not find. The
 * binding holds only final references and does no other work.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.widget.StatusView;

public final class UserShareMainLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView hisbg;

    /**
     * Only stored here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView history;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView iconName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView jltxt;

    /**
     * Typed as the app's StatusView, so the view under stat_id must be of that class, or bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final StatusView statId;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txt4;

    @NonNull
    public final ImageView yq;

    /**
     * Private; instances come only from bind, after each of the thirteen lookups has returned a
     * non-null view.
     */
    private UserShareMainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hisbg,
            @NonNull RecyclerView history, @NonNull ImageView icon, @NonNull TextView iconName, @NonNull ImageView ivBack,
            @NonNull TextView jltxt, @NonNull StatusView statId, @NonNull TextView time, @NonNull TextView txt1,
            @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4, @NonNull ImageView yq) {
        this.rootView = rootView;
        this.hisbg = hisbg;
        this.history = history;
        this.icon = icon;
        this.iconName = iconName;
        this.ivBack = ivBack;
        this.jltxt = jltxt;
        this.statId = statId;
        this.time = time;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.yq = yq;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserShareMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserShareMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False makes inflate return the layout root rather than parent; parent, when given, still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.user_share_main_layout, parent, false);
        // addView is called directly on parent, so attachToParent true with a null parent is not
        // allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout. Unlike a missing child, a wrong root type surfaces as a
     * ClassCastException at the final constructor call, after all thirteen lookups.
     */
    @NonNull
    public static UserShareMainLayoutBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing is reported by name.
        int id;
        // Each break leaves id at the failed lookup. If txt2 and yq are both absent, the block
        // exits at txt2 with id equal to R.id.txt2, yq is never looked up, and txt2's name is
        // reported.
        missingId: {
            id = R.id.hisbg;
            ImageView hisbg = ViewBindings.findChildViewById(rootView, id);
            if (hisbg == null) {
                break missingId;
            }

            id = R.id.history;
            RecyclerView history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The resource ids icon_name and stat_id use underscores, while their fields are
            // iconName and statId; renaming an id in the layout requires changing the matching
            // lookup here.
            id = R.id.icon_name;
            TextView iconName = ViewBindings.findChildViewById(rootView, id);
            if (iconName == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.jltxt;
            TextView jltxt = ViewBindings.findChildViewById(rootView, id);
            if (jltxt == null) {
                break missingId;
            }

            id = R.id.stat_id;
            StatusView statId = ViewBindings.findChildViewById(rootView, id);
            if (statId == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txt4;
            TextView txt4 = ViewBindings.findChildViewById(rootView, id);
            if (txt4 == null) {
                break missingId;
            }

            id = R.id.yq;
            ImageView yq = ViewBindings.findChildViewById(rootView, id);
            if (yq == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found, so every field of the binding is
            // non-null.
            return new UserShareMainLayoutBinding((ConstraintLayout) rootView, hisbg, history, icon, iconName, ivBack,
                    jltxt, statId, time, txt1, txt2, txt3, txt4, yq);
        }
        // Converts the failed resource id into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view ends bind here; no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
