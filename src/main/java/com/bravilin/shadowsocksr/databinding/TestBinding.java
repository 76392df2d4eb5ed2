/*
 * Binds the test layout, a ConstraintLayout root holding one EditText, to a typed field. inflate
 * hands the inflated root to bind, which looks up that single child by id and throws if it is
 * absent.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

public final class TestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editTextNumberPassword;

    private TestBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTextNumberPassword) {
        this.rootView = rootView;
        this.editTextNumberPassword = editTextNumberPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the call return the layout root for bind; if attaching is requested,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestBinding bind(@NonNull View rootView) {
        // Fetched as a plain View and cast only after the null check, so a view of another class
        // under this id fails at the cast below.
        View editTextNumberPassword = ViewBindings.findChildViewById(rootView, R.id.editTextNumberPassword);
        if (editTextNumberPassword == null) {
            String missingId = rootView.getResources().getResourceName(R.id.editTextNumberPassword);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
        return new TestBinding((ConstraintLayout) rootView, (EditText) editTextNumberPassword);
    }
}
