/*
 * Wraps the blank fragment layout and exposes only its FrameLayout root; no child views are looked
 * up. inflate delegates to bind, which only checks that the view is non-null before casting it.
 */
package com.bravevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.bravevio.R;

import java.util.Objects;

public final class FragmentBlankBinding implements ViewBinding {
    private final FrameLayout rootView;

    private FragmentBlankBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBlankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentBlankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_blank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentBlankBinding bind(View view) {
        // A null view fails here with the message "rootView"; a non-null root of another type
        // fails on the cast below instead.
        Objects.requireNonNull(view, "rootView");
        return new FragmentBlankBinding((FrameLayout) view);
    }
}
