/*
 * Wraps the toolbar_light_dark layout, whose root view is itself a Toolbar. bind therefore only
 * checks and casts the root and performs no child lookup.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bravilin.shadowsocksr.R;

import java.util.Objects;

public final class ToolbarLightDarkBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarLightDarkBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLightDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLightDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_light_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLightDarkBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is rootView, before
        // any cast.
        Objects.requireNonNull(rootView, "rootView");

        // rootView must be a Toolbar, or this cast throws a ClassCastException; toolbar and
        // getRoot() then return the same object.
        Toolbar toolbar = (Toolbar) rootView;

        return new ToolbarLightDarkBinding((Toolbar) rootView, toolbar);
    }
}
