/*
 * Connects a CompleteTransasctionHistoryFragment to the views of its layout. The constructor looks
 * up each required view by ID, casts it and stores it in the fragment's fields. It also routes
 * taps on the back arrow and the filter button to the fragment's onViewClicked. unbind reverses
 * all of this and may run only once, because a second call finds a null target and throws.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.elvivan.freedomnetwork.R;

public class CompleteTransasctionHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private CompleteTransasctionHistoryFragment target;

  /**
   * Kept apart from target.back so that unbind can still detach the click listener after the
   * fragment field is nulled.
   */
  private View backView;

  private View btnFilterView;

  public CompleteTransasctionHistoryFragment_ViewBinding(
      final CompleteTransasctionHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Throws, quoting this description, if the layout has no view with this ID, so the layout and
    // this binding must change together.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    // dateFrom and dateTo come from the views with IDs textView7 and textView8; the field names
    // differ from the IDs.
    target.dateFrom = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'dateFrom'", TextInputEditText.class);
    target.dateTo = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'dateTo'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.buttonFilter2, "field 'btnFilter' and method 'onViewClicked'");
    target.btnFilter = Utils.castView(view, R.id.buttonFilter2, "field 'btnFilter'", Button.class);
    btnFilterView = view;
    // Both clickable views call the same onViewClicked, which receives the tapped view and so can
    // tell them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tradeWalletRecycler = Utils.findRequiredViewAsType(source, R.id.trade_wallet_recycler, "field 'tradeWalletRecycler'", RecyclerView.class);
    target.tradeWalletSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trade_wallet_swipe_refresh_layout, "field 'tradeWalletSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    CompleteTransasctionHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.dateFrom = null;
    target.dateTo = null;
    target.btnFilter = null;
    target.tradeWalletRecycler = null;
    target.tradeWalletSwipeRefreshLayout = null;
    target.imgLoader = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
  }
}
