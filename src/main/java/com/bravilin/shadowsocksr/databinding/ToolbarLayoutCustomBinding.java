/*
 * Binds the toolbar_layout_custom layout to typed fields: its Toolbar, one AppCompatImageView and
 * two AppCompatTextViews under a ConstraintLayout root. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up the four children by id in order and builds
 * the binding only when all of them are found. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class ToolbarLayoutCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AppCompatImageView toolbarRight;

    @NonNull
    public final AppCompatTextView toolbarRight2;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Private; instances come only from bind, after every view has been found.
     */
    private ToolbarLayoutCustomBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolBar,
            @NonNull AppCompatImageView toolbarRight, @NonNull AppCompatTextView toolbarRight2,
            @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.toolbarRight = toolbarRight;
        this.toolbarRight2 = toolbarRight2;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the returned view as the layout root rather than parent. Attachment, if
        // requested, happens right after via addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.toolbar_layout_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; that cast happens only in the final constructor call,
     * after all four lookups succeed.
     */
    @NonNull
    public static ToolbarLayoutCustomBinding bind(@NonNull View rootView) {
        // The id of the first required view that is missing is reported by name.
        int id;
        // Lookups run toolBar, toolbarRight, toolbarRight2, toolbarTitle. If toolbarRight and
        // toolbarTitle are both missing, the break at toolbarRight leaves id at R.id.toolbarRight,
        // and that is the name reported.
        missingId: {
            id = R.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolbarRight;
            // The found view is cast to AppCompatImageView, so a view of another class under this
            // id throws a ClassCastException here instead of the missing-view error.
            AppCompatImageView toolbarRight = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRight == null) {
                break missingId;
            }

            id = R.id.toolbarRight2;
            AppCompatTextView toolbarRight2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRight2 == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ToolbarLayoutCustomBinding((ConstraintLayout) rootView, toolBar, toolbarRight, toolbarRight2,
                    toolbarTitle);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
