/*
 * Connects a WalletHistoryFragment to its inflated layout. The constructor finds seven required
 * views by id and casts them into the fragment's fields. It also routes clicks on the back icon to
 * onViewClicked through a debouncing listener. unbind clears those fields and removes that
 * listener, and it may run only once.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elvivan.freedomnetwork.R;

public class WalletHistoryFragment_ViewBinding implements Unbinder {
    private WalletHistoryFragment target;

    /**
     * Keeps the back view so that unbind can still remove its click listener after the fragment's
     * own field has been cleared.
     */
    private View view7f0a007b;

    public WalletHistoryFragment_ViewBinding(final WalletHistoryFragment target, View source) {
        this.target = target;

        View view;
        target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", ImageView.class);
        // The back view is found untyped first, so one reference serves both the cast field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f0a007b = view;
        // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
        // double tap navigates only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.walletLinearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WalletHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLoader = null;
        target.back = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.linearLayout2 = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Uses the saved reference, because target.back was just set to null.
        view7f0a007b.setOnClickListener(null);
        view7f0a007b = null;
    }
}
