/*
 * Connects ThriftBalanceEnquiryFragment's @BindView fields and its onClick method to views in the
 * inflated layout, and is the binding that ButterKnife.bind returns as the fragment's Unbinder.
 * The constructor looks up each required view by id and fails at once if a view is missing or of
 * the wrong class. The back arrow and the proceed button get click listeners that forward to
 * target.onClick. unbind reverses all of this: it nulls every bound field, detaches both listeners
 * and refuses a second call.
 */
package com.elvivan.freedomnetwork.thrift.BalanceEnquiry;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;

public class ThriftBalanceEnquiryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ThriftBalanceEnquiryFragment target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0a007b;

  /**
   * Holds the proceed button view for the same reason.
   */
  private View view7f0a0403;

  @UiThread
  public ThriftBalanceEnquiryFragment_ViewBinding(final ThriftBalanceEnquiryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // The debouncing wrapper ignores rapid repeat clicks, so one tap sends at most one onClick
    // call to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also checks the class and throws if the view found is of a different
    // type than the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutWT, "field 'linearLayout2'", LinearLayout.class);
    target.walletForm = Utils.findRequiredViewAsType(source, R.id.wallet_transfer_form, "field 'walletForm'", ConstraintLayout.class);
    target.etBalance_agentPin = Utils.findRequiredViewAsType(source, R.id.thriftbalance_agentpin, "field 'etBalance_agentPin'", EditText.class);
    target.etBalEnqCardNo = Utils.findRequiredViewAsType(source, R.id.balance_cardNo, "field 'etBalEnqCardNo'", EditText.class);
    // The proceed button is bound both as a field and as an onClick source, like the back arrow.
    view = Utils.findRequiredView(source, R.id.thriftbalance_proceed, "field 'btnProcced' and method 'onClick'");
    target.btnProcced = Utils.castView(view, R.id.thriftbalance_proceed, "field 'btnProcced'", Button.class);
    view7f0a0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tranTypeSpinner = Utils.findRequiredViewAsType(source, R.id.balanceEnqSpinner, "field 'tranTypeSpinner'", MaterialSpinner.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneNoView_balanceEnq, "field 'phoneLayout'", TextInputLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardView_balanceEnq, "field 'cardLayout'", LinearLayout.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.balance_phoneNo, "field 'etPhoneNo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThriftBalanceEnquiryFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgLoader = null;
    target.linearLayout2 = null;
    target.walletForm = null;
    target.etBalance_agentPin = null;
    target.etBalEnqCardNo = null;
    target.btnProcced = null;
    target.tranTypeSpinner = null;
    target.phoneLayout = null;
    target.cardLayout = null;
    target.etPhoneNo = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer reach the fragment through them.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a0403.setOnClickListener(null);
    view7f0a0403 = null;
  }
}
