/*
 * Connects BillPaymentFragment to its inflated layout. The constructor looks up each required view
 * by id and casts it into the matching fragment field. It gives the four clickable views a
 * listener that calls the fragment's onClick(View). It keeps its own references to those four
 * views so unbind can remove their listeners after the fragment's fields are nulled. unbind may
 * run only once for each binding.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

/**
 * Binds BillPaymentFragment's fields to fragment_bill_payment; back and the three category
 * buttons go to onClick(View).
 */
public class BillPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null here as its already-cleared marker.
   */
  private BillPaymentFragment target;

  private View backClickView;
  private View electricityClickView;
  private View cableTvClickView;
  private View internetClickView;

  @UiThread
  public BillPaymentFragment_ViewBinding(final BillPaymentFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout this throws, with the quoted field and method names in
    // the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap sends one onClick to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself; the fragment's switch on its id picks the action.
        target.onClick(p0);
      }
    });
    // The title has no click handler, so it is found and cast in a single call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_electricity, "field 'buttonElectricity' and method 'onClick'");
    target.buttonElectricity = Utils.castView(view, R.id.button_electricity, "field 'buttonElectricity'", Button.class);
    electricityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cable_tv, "field 'buttonCableTv' and method 'onClick'");
    target.buttonCableTv = Utils.castView(view, R.id.button_cable_tv, "field 'buttonCableTv'", Button.class);
    cableTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_internet, "field 'buttonInternet' and method 'onClick'");
    target.buttonInternet = Utils.castView(view, R.id.button_internet, "field 'buttonInternet'", Button.class);
    internetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the exception above instead of nulling the fields
    // again.
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.buttonElectricity = null;
    target.buttonCableTv = null;
    target.buttonInternet = null;

    // Removing each listener drops the anonymous class's capture of the fragment, so the view no
    // longer reaches it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    electricityClickView.setOnClickListener(null);
    electricityClickView = null;
    cableTvClickView.setOnClickListener(null);
    cableTvClickView = null;
    internetClickView.setOnClickListener(null);
    internetClickView = null;
  }
}
