/*
 * Connects WalletTransferFragment's view fields to the inflated layout, using ButterKnife's Utils
 * lookups that fail if a required id is missing or has the wrong type. The back, proceed and
 * validate views get debouncing click listeners that forward to the fragment's onClick. unbind
 * reverses all of this once: it clears each field, detaches the three listeners and refuses a
 * second call.
 */
package com.elvivan.freedomnetwork.wallet_transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;

public class WalletTransferFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private WalletTransferFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View backView;
  private View buttonProceedView;
  private View buttonValidateView;

  /**
   * Writes straight into the fragment's package-private fields, which works only because both
   * classes are in the same package.
   */
  public WalletTransferFragment_ViewBinding(final WalletTransferFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, because the untyped view is needed
    // again to attach its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding the view to the
    // fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the typed cast in one step for views that need no
    // listener.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutWT, "field 'linearLayout2'", LinearLayout.class);
    target.tranTypeSpinner = Utils.findRequiredViewAsType(source, R.id.tranType_spinner, "field 'tranTypeSpinner'", MaterialSpinner.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.wallet_transfer_amount, "field 'inputAmount'", EditText.class);
    target.pin = Utils.findRequiredViewAsType(source, R.id.wallet_tranfer_pin, "field 'pin'", EditText.class);
    target.feeInfo = Utils.findRequiredViewAsType(source, R.id.fee_text_wallet, "field 'feeInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_transfer_button, "field 'buttonProceed' and method 'onClick'");
    target.buttonProceed = Utils.castView(view, R.id.wallet_transfer_button, "field 'buttonProceed'", Button.class);
    buttonProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wallNumLayout = Utils.findRequiredViewAsType(source, R.id.wallet_num_layout, "field 'wallNumLayout'", LinearLayout.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", LinearLayout.class);
    target.pinLayout = Utils.findRequiredViewAsType(source, R.id.pinLayout, "field 'pinLayout'", LinearLayout.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'remarkLayout'", LinearLayout.class);
    target.wallet_agent_layout = Utils.findRequiredViewAsType(source, R.id.wallet_agent_layout, "field 'wallet_agent_layout'", LinearLayout.class);
    target.inputWalletNumber = Utils.findRequiredViewAsType(source, R.id.wallet_tranfer_walletNum, "field 'inputWalletNumber'", EditText.class);
    target.inputAgentName = Utils.findRequiredViewAsType(source, R.id.wallet_tranfer_agent_name, "field 'inputAgentName'", EditText.class);
    target.inputRemark = Utils.findRequiredViewAsType(source, R.id.wallet_tranfer_remark, "field 'inputRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wallet_validate_button, "field 'buttonValidate' and method 'onClick'");
    target.buttonValidate = Utils.castView(view, R.id.wallet_validate_button, "field 'buttonValidate'", Button.class);
    buttonValidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.walletForm = Utils.findRequiredViewAsType(source, R.id.wallet_transfer_form, "field 'walletForm'", ConstraintLayout.class);
  }

  /**
   * May be called only once; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    WalletTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that even a partly finished unbind blocks a repeat.
    this.target = null;

    target.back = null;
    target.textView = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgLoader = null;
    target.linearLayout2 = null;
    target.tranTypeSpinner = null;
    target.inputAmount = null;
    target.pin = null;
    target.feeInfo = null;
    target.buttonProceed = null;
    target.wallNumLayout = null;
    target.amountLayout = null;
    target.pinLayout = null;
    target.remarkLayout = null;
    target.wallet_agent_layout = null;
    target.inputWalletNumber = null;
    target.inputAgentName = null;
    target.inputRemark = null;
    target.buttonValidate = null;
    target.walletForm = null;

    // Listeners are detached so the views no longer hold the anonymous listeners that reference
    // the fragment.
    backView.setOnClickListener(null);
    backView = null;
    buttonProceedView.setOnClickListener(null);
    buttonProceedView = null;
    buttonValidateView.setOnClickListener(null);
    buttonValidateView = null;
  }
}
