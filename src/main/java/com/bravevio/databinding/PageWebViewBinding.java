/*
 * Binds a page layout that holds a single WebView under a ConstraintLayout root. inflate creates
 * the view, attaches it to the parent only when asked, and passes it to bind, which finds the
 * WebView or throws naming its id.
 */
package com.bravevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravevio.R;

public final class PageWebViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView webViewContent;

    private PageWebViewBinding(ConstraintLayout constraintLayout, WebView webView) {
        this.rootView = constraintLayout;
        this.webViewContent = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PageWebViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static PageWebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.page_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PageWebViewBinding bind(View view) {
        // With only one required child there is no running id variable; the id constant is
        // repeated in the message instead.
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_view_content);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.web_view_content)));
        }
        return new PageWebViewBinding((ConstraintLayout) view, webView);
    }
}
