/*
 * Binds the main menu layout: three buttons, a toolbar with its title text and a ViewPager2, under
 * a ConstraintLayout root. Callers either inflate through the overloads, which end in bind, or
 * pass an already inflated view to bind directly. bind looks the six views up in a fixed order and
 * stops at the first missing one.
 */
package com.bravevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bravevio.R;

public final class ActivityMainMenuBinding implements ViewBinding {
    public final Button btnGames;
    public final Button btnNext;
    public final Button btnPev;
    private final ConstraintLayout rootView;
    public final Toolbar toolBarMenu;
    public final TextView toolbarTitle;
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional: button, button2 and button3 become btnGames, btnNext and btnPev,
     * matching the lookup order in bind. Reordering either side would swap the buttons with no
     * error.
     */
    private ActivityMainMenuBinding(ConstraintLayout constraintLayout, Button button, Button button2, Button button3, Toolbar toolbar, TextView textView, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.btnGames = button;
        this.btnNext = button2;
        this.btnPev = button3;
        this.toolBarMenu = toolbar;
        this.toolbarTitle = textView;
        this.viewPager = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_main_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainMenuBinding bind(View view) {
        // Holds the id being looked up, so the error names the first missing view
        int viewId = R.id.btn_games;
        // If the toolbar is missing, the three buttons succeed and viewId becomes
        // R.id.tool_bar_menu. The exception then reports that name, and toolbar_title and
        // view_pager are never searched.
        Button button = (Button) ViewBindings.findChildViewById(view, viewId);
        if (button != null) {
            viewId = R.id.btn_next;
            Button button2 = (Button) ViewBindings.findChildViewById(view, viewId);
            if (button2 != null) {
                viewId = R.id.btn_pev;
                Button button3 = (Button) ViewBindings.findChildViewById(view, viewId);
                if (button3 != null) {
                    viewId = R.id.tool_bar_menu;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, viewId);
                    if (toolbar != null) {
                        viewId = R.id.toolbar_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (textView != null) {
                            viewId = R.id.view_pager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                            if (viewPager2 != null) {
                                return new ActivityMainMenuBinding((ConstraintLayout) view, button, button2, button3, toolbar, textView, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // Throwing here means that after a successful bind every public field is non-null, so a
        // missing view fails at bind time rather than on later use.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
