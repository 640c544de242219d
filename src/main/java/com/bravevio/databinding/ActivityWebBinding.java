/*
 * Binds the web layout's progress bar and WebView under a ConstraintLayout root. The inflate
 * overloads finish in bind, which finds the progress bar first and the WebView second, and throws
 * with the name of the first missing id.
 */
package com.bravevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevio.R;

public final class ActivityWebBinding implements ViewBinding {
    public final ProgressBar progress;
    private final ConstraintLayout rootView;
    public final WebView webView;

    private ActivityWebBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, WebView webView) {
        this.rootView = constraintLayout;
        this.progress = progressBar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the ViewGroup must be non-null, since addView is called on
        // it directly. The single-argument inflate passes false, so it never reaches this call.
        View inflate = layoutInflater.inflate(R.layout.activity_web, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityWebBinding bind(View view) {
        // Holds the id being looked up, so the error names the first missing view
        int viewId = R.id.progress;
        // Because progress is searched first, a layout that lacks both views reports
        // R.id.progress, not web_view.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
        if (progressBar != null) {
            viewId = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, viewId);
            if (webView != null) {
                // Past this point both public fields are non-null.
                return new ActivityWebBinding((ConstraintLayout) view, progressBar, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
