/*
 * Wires LiquidationFragment's annotated fields to the views under a given root and routes clicks
 * on the back and proceed views to the fragment's onClick. The constructor looks up each view by
 * id, casts it to the field's type and assigns it to the fragment. The two clickable views are
 * also kept in fields so unbind can detach their listeners. unbind clears every bound field and
 * both listeners, and can succeed only once per binding.
 */
package com.elvivan.freedomnetwork.thrift.Liquidation;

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
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;

public class LiquidationFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a second unbind is detected.
   */
  private LiquidationFragment target;

  /**
   * view7f0a007b keeps the back view and view7f0a0264 the proceed view, so unbind can remove their
   * click listeners.
   */
  private View view7f0a007b;

  private View view7f0a0264;

  public LiquidationFragment_ViewBinding(final LiquidationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView reports the field and method named in this message when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a rapid double tap
    // on back or proceed reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for fields that have no
    // click handler.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutWT, "field 'linearLayout2'", LinearLayout.class);
    target.walletForm = Utils.findRequiredViewAsType(source, R.id.wallet_transfer_form, "field 'walletForm'", ConstraintLayout.class);
    target.etLiquidaton_agentPin = Utils.findRequiredViewAsType(source, R.id.liquidation_agentPin, "field 'etLiquidaton_agentPin'", EditText.class);
    target.etLiquidateCardNo = Utils.findRequiredViewAsType(source, R.id.thriftLiquidate_cardNo, "field 'etLiquidateCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.liquidation_proceed, "field 'btnProccedLiquidation' and method 'onClick'");
    target.btnProccedLiquidation = Utils.castView(view, R.id.liquidation_proceed, "field 'btnProccedLiquidation'", Button.class);
    view7f0a0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tranTypeSpinner = Utils.findRequiredViewAsType(source, R.id.liquidateSpinner, "field 'tranTypeSpinner'", MaterialSpinner.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneNoView_liquidate, "field 'phoneLayout'", TextInputLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardView_liquidate, "field 'cardLayout'", LinearLayout.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.liquidate_phoneNo, "field 'etPhoneNo'", EditText.class);
  }

  @Override
  public void unbind() {
    LiquidationFragment target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgLoader = null;
    target.linearLayout2 = null;
    target.walletForm = null;
    target.etLiquidaton_agentPin = null;
    target.etLiquidateCardNo = null;
    target.btnProccedLiquidation = null;
    target.tranTypeSpinner = null;
    target.phoneLayout = null;
    target.cardLayout = null;
    target.etPhoneNo = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
  }
}
