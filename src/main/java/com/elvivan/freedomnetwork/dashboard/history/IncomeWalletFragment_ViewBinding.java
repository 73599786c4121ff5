/*
 * Binds the views of IncomeWalletFragment for ButterKnife. The constructor looks up each required
 * view by id in the inflated layout, casts it and stores it in the fragment's field, and routes
 * filter button clicks to onViewClicked. unbind nulls those fields and removes the click listener.
 * The fragment creates this binding through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.elvivan.freedomnetwork.R;

public class IncomeWalletFragment_ViewBinding implements Unbinder {
    private IncomeWalletFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View btnFilterView;

    @UiThread
    public IncomeWalletFragment_ViewBinding(IncomeWalletFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, and the quoted text names
        // the field in that error.
        target.incomeWalletRecycler = Utils.findRequiredViewAsType(source, R.id.income_wallet_recycler, "field 'incomeWalletRecycler'", RecyclerView.class);
        target.incomeWalletSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.income_wallet_swipe_refresh_layout, "field 'incomeWalletSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noTranLayout = Utils.findRequiredViewAsType(source, R.id.no_history_wrapper2, "field 'noTranLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonFilter2, "field 'btnFilter' and method 'onViewClicked'");
        target.btnFilter = Utils.castView(view, R.id.buttonFilter2, "field 'btnFilter'", Button.class);
        btnFilterView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.dateFrom = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'dateFrom'", TextInputEditText.class);
        target.dateTo = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'dateTo'", TextInputEditText.class);
        target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    }

    @Override
    public void unbind() {
        IncomeWalletFragment target = this.target;
        // A second unbind throws, so each bind must be matched by exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.incomeWalletRecycler = null;
        target.incomeWalletSwipeRefreshLayout = null;
        target.noTranLayout = null;
        target.btnFilter = null;
        target.dateFrom = null;
        target.dateTo = null;
        target.imgLoader = null;

        btnFilterView.setOnClickListener(null);
        btnFilterView = null;
    }
}
