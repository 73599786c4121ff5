/*
 * Binds the progress bar of the loading footer row in IncomeWalletRecyclerAdapter when
 * FooterHolder calls ButterKnife.bind, and clears that field again on unbind.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

public class IncomeWalletRecyclerAdapter$FooterHolder_ViewBinding implements Unbinder {
    private IncomeWalletRecyclerAdapter.FooterHolder target;

    @UiThread
    public IncomeWalletRecyclerAdapter$FooterHolder_ViewBinding(IncomeWalletRecyclerAdapter.FooterHolder target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeWalletRecyclerAdapter.FooterHolder target = this.target;
        // Calling unbind twice throws, because the first call drops the holder reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
    }
}
