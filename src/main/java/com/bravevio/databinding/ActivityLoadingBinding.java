/*
 * Wraps the inflated loading layout, whose root is a FrameLayout, and looks up no child views, so
 * the binding exposes only that root. Both inflate overloads end in bind, which rejects a null
 * view and then casts it; the single-argument form inflates with no parent.
 */
package com.bravevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bravevio.R;

import java.util.Objects;

public final class ActivityLoadingBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityLoadingBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false means the view is added at most once, by the explicit
        // addView below when the flag asks for it.
        View inflate = layoutInflater.inflate(R.layout.activity_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLoadingBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ActivityLoadingBinding((FrameLayout) view);
    }
}
