/*
 * Binds the user_share_history_item_layout layout to typed fields: a RoundImageView and two
 * TextViews under a ConstraintLayout root. inflate produces the root and delegates to bind. bind
 * looks up the three children by id in order and either returns a complete binding or throws,
 * naming the first missing id.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.widget.RoundImageView;

public final class UserShareHistoryItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    /**
     * Private; only bind constructs it, after all three views are known to be non-null.
     */
    private UserShareHistoryItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView icon,
            @NonNull TextView name, @NonNull TextView time) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserShareHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserShareHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the layout root rather than parent; attaching is done
        // separately, and parent must then be non-null.
        View root = inflater.inflate(R.layout.user_share_history_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; that cast is done only in the constructor call, after
     * all three lookups succeed.
     */
    @NonNull
    public static UserShareHistoryItemLayoutBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing is reported by name.
        int id;
        // The order is icon, name, time. With name and time both missing, the break at name leaves
        // id at R.id.name, so the message names name and time is never looked up.
        missingId: {
            id = R.id.icon;
            // The result is cast to RoundImageView, so a view of another class under icon fails
            // with a ClassCastException instead of the missing-view error.
            RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new UserShareHistoryItemLayoutBinding((ConstraintLayout) rootView, icon, name, time);
        }
        // Resolves the id of the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
