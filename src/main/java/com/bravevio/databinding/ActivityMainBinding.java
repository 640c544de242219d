/*
 * Turns the inflated main layout into a holder for its icon, app name text, path view and like
 * button under a ConstraintLayout root. Each inflate overload ends in bind, which finds the four
 * children by id in a fixed order and throws, naming the first one that is absent. The private
 * constructor makes bind the only way to build an instance.
 */
package com.bravevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eftimoff.androipathview.PathView;
import com.bravevio.R;
import com.like.LikeButton;

public final class ActivityMainBinding implements ViewBinding {
    public final ImageView appIcon;
    public final TextView appNameTextview;
    public final PathView pathView;
    private final ConstraintLayout rootView;
    public final LikeButton starButton;

    private ActivityMainBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, PathView pathView, LikeButton likeButton) {
        this.rootView = constraintLayout;
        this.appIcon = imageView;
        this.appNameTextview = textView;
        this.pathView = pathView;
        this.starButton = likeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params. Attachment happens below
        // and only when the flag is set, and in that case the parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainBinding bind(View view) {
        // Holds the id being looked up, so the error names the first missing view
        int viewId = R.id.app_icon;
        // Lookups are nested, so a later id is searched only after every earlier one was found.
        // For example, if app_icon and app_name_textview exist but pathView does not, viewId stays
        // R.id.pathView and the message names it.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.app_name_textview;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (textView != null) {
                viewId = R.id.pathView;
                PathView pathView = (PathView) ViewBindings.findChildViewById(view, viewId);
                if (pathView != null) {
                    viewId = R.id.star_button;
                    LikeButton likeButton = (LikeButton) ViewBindings.findChildViewById(view, viewId);
                    if (likeButton != null) {
                        return new ActivityMainBinding((ConstraintLayout) view, imageView, textView, pathView, likeButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored viewId into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
