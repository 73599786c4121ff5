/*
 * Binds ContributionFragment's fields to views in its inflated layout using Butter Knife. The
 * constructor looks up each required view by id and assigns it to the fragment. It also attaches
 * debouncing click listeners to the back arrow and Proceed button, and both call target.onClick.
 * Those two views are kept so unbind can detach their listeners; unbind then nulls every bound
 * field and throws if called a second time.
 */
package com.elvivan.freedomnetwork.thrift.Contribution;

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

/**
 * An instance is created with the fragment and its root view; ContributionFragment keeps it as its
 * Unbinder.
 */
public class ContributionFragment_ViewBinding implements Unbinder {
  private ContributionFragment target;

  /**
   * Holds the back arrow so unbind can remove its click listener.
   */
  private View view7f0a007b;

  /**
   * Holds the Proceed button for the same reason.
   */
  private View view7f0a00fd;

  public ContributionFragment_ViewBinding(final ContributionFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that Butter Knife throws when the layout
    // lacks this id, so a layout change fails loudly at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // DebouncingOnClickListener drops a click that comes immediately after another, so a fast
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutWT, "field 'linearLayout2'", LinearLayout.class);
    target.walletForm = Utils.findRequiredViewAsType(source, R.id.wallet_transfer_form, "field 'walletForm'", ConstraintLayout.class);
    target.etContribution_amount = Utils.findRequiredViewAsType(source, R.id.contribution_amount, "field 'etContribution_amount'", EditText.class);
    target.etContributionCardNo = Utils.findRequiredViewAsType(source, R.id.contribution_cardNo, "field 'etContributionCardNo'", EditText.class);
    target.etContribution_agentPin = Utils.findRequiredViewAsType(source, R.id.contribution_agentpin, "field 'etContribution_agentPin'", EditText.class);
    // The button is looked up once as a plain View so the same reference can be cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.contribution_proceed, "field 'btnProccedContribution' and method 'onClick'");
    target.btnProccedContribution = Utils.castView(view, R.id.contribution_proceed, "field 'btnProccedContribution'", Button.class);
    view7f0a00fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tranTypeSpinner = Utils.findRequiredViewAsType(source, R.id.contributionSpinner, "field 'tranTypeSpinner'", MaterialSpinner.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneNoView_contribution, "field 'phoneLayout'", TextInputLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardView_contribution, "field 'cardLayout'", LinearLayout.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.contribution_phoneNo, "field 'etPhoneNo'", EditText.class);
  }

  @Override
  public void unbind() {
    ContributionFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    // Nulling the fields leaves the fragment holding no views from the destroyed layout.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgLoader = null;
    target.linearLayout2 = null;
    target.walletForm = null;
    target.etContribution_amount = null;
    target.etContributionCardNo = null;
    target.etContribution_agentPin = null;
    target.btnProccedContribution = null;
    target.tranTypeSpinner = null;
    target.phoneLayout = null;
    target.cardLayout = null;
    target.etPhoneNo = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment, from the views.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
  }
}
