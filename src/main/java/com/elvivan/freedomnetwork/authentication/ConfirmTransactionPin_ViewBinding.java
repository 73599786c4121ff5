/*
 * Attaches ConfirmTransactionPin to its inflated views and detaches it in unbind(), which may run
 * only once.
 */
package com.elvivan.freedomnetwork.authentication;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;
import com.mukesh.OtpView;

/**
 * Binder for ConfirmTransactionPin: looks up the PIN field and wires the proceed click to onViewClicked.
 */
public class ConfirmTransactionPin_ViewBinding implements Unbinder {
  private ConfirmTransactionPin target;

  private View buttonProceedView;

  /**
   * A missing id or a wrong view type throws here with the quoted field text.
   */
  public ConfirmTransactionPin_ViewBinding(final ConfirmTransactionPin target, View source) {
    this.target = target;

    View view;
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpView'", OtpView.class);
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onViewClicked'");
    target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
    buttonProceedView = view;
    // The debounced listener drops a tap that lands before the previous tap's re-enable has run,
    // so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmTransactionPin target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpView = null;
    target.buttonProceed = null;

    // Removing the listener ends the view's hold on the fragment through the anonymous class.
    buttonProceedView.setOnClickListener(null);
    buttonProceedView = null;
  }
}
