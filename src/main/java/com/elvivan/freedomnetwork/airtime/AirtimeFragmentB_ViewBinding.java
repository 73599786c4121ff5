/*
 * Attaches an AirtimeFragmentB instance to the views of an inflated layout and later detaches it.
 * The constructor fills the fragment's view fields by id and keeps a private handle on each view
 * that gets a click listener. unbind() nulls those fields and removes the listeners through the
 * handles. Each binding supports exactly one unbind() call.
 */
package com.elvivan.freedomnetwork.airtime;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

/**
 * Binds AirtimeFragmentB's fields to fragment_airtime_fragment_b; back, the amount labels and
 * confirm all go to onClick(View).
 */
public class AirtimeFragmentB_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind(), which uses null here to detect a second
   * call.
   */
  private AirtimeFragmentB target;

  /**
   * These hold each view that received a listener, so that unbind() can clear the listener after
   * the fragment's fields are nulled.
   */
  private View backClickView;
  private View label50ClickView;
  private View label100ClickView;
  private View label200ClickView;
  private View label500ClickView;
  private View label1000ClickView;
  private View labelOthersClickView;
  private View buttonConfirmClickView;

  /**
   * This must run on the main thread because it touches views. findRequiredView throws an
   * IllegalStateException naming the field when an id is missing from source, and castView throws
   * when the view has another type. A layout missing any of these ids therefore fails here, rather
   * than later with a null field.
   */
  @UiThread
  public AirtimeFragmentB_ViewBinding(final AirtimeFragmentB target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // The view is looked up once and then cast, so the same reference serves as the field, the
    // listener's host and the handle for unbind().
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // re-enable has run on the main thread, so a quick double tap produces one onClick. The flag
    // is shared by all such listeners, so a tap on another bound view in that window is dropped
    // too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick tell which label or button was tapped, since all of them share
        // this one method.
        target.onClick(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.label_50, "field 'label50' and method 'onClick'");
    target.label50 = Utils.castView(view, R.id.label_50, "field 'label50'", TextView.class);
    label50ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_100, "field 'label100' and method 'onClick'");
    target.label100 = Utils.castView(view, R.id.label_100, "field 'label100'", TextView.class);
    label100ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_200, "field 'label200' and method 'onClick'");
    target.label200 = Utils.castView(view, R.id.label_200, "field 'label200'", TextView.class);
    label200ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_500, "field 'label500' and method 'onClick'");
    target.label500 = Utils.castView(view, R.id.label_500, "field 'label500'", TextView.class);
    label500ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_1000, "field 'label1000' and method 'onClick'");
    target.label1000 = Utils.castView(view, R.id.label_1000, "field 'label1000'", TextView.class);
    label1000ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_others, "field 'labelOthers' and method 'onClick'");
    target.labelOthers = Utils.castView(view, R.id.label_others, "field 'labelOthers'", TextView.class);
    labelOthersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.airtimeFormA = Utils.findRequiredViewAsType(source, R.id.airtime_form_a, "field 'airtimeFormA'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmClickView = view;
    // Confirm goes through the same debounced path, so a second tap within the window is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.inputCustomerID = Utils.findRequiredViewAsType(source, R.id.input_customer_id_phone, "field 'inputCustomerID'", EditText.class);
    target.etAgentPin = Utils.findRequiredViewAsType(source, R.id.et_agentPin_id, "field 'etAgentPin'", EditText.class);
    target.phonenumberBar = Utils.findRequiredViewAsType(source, R.id.phonenumber_bar, "field 'phonenumberBar'", CardView.class);
    target.amountHintBar = Utils.findRequiredViewAsType(source, R.id.amount_hint_bar, "field 'amountHintBar'", LinearLayout.class);
    target.inputOtherAmount = Utils.findRequiredViewAsType(source, R.id.input_other_amount, "field 'inputOtherAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirtimeFragmentB target = this.target;
    // A second unbind() lands here instead of reaching the handles below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding the old view tree after its view is
    // gone.
    target.toolbar = null;
    target.back = null;
    target.textView = null;
    target.toolbarTitle = null;
    target.label50 = null;
    target.label100 = null;
    target.label200 = null;
    target.label500 = null;
    target.label1000 = null;
    target.labelOthers = null;
    target.imgLoader = null;
    target.airtimeFormA = null;
    target.buttonConfirm = null;
    target.linearLayout2 = null;
    target.inputCustomerID = null;
    target.etAgentPin = null;
    target.phonenumberBar = null;
    target.amountHintBar = null;
    target.inputOtherAmount = null;

    // Removing the listeners cuts each view's link back to the fragment, which the anonymous
    // listeners hold.
    backClickView.setOnClickListener(null);
    backClickView = null;
    label50ClickView.setOnClickListener(null);
    label50ClickView = null;
    label100ClickView.setOnClickListener(null);
    label100ClickView = null;
    label200ClickView.setOnClickListener(null);
    label200ClickView = null;
    label500ClickView.setOnClickListener(null);
    label500ClickView = null;
    label1000ClickView.setOnClickListener(null);
    label1000ClickView = null;
    labelOthersClickView.setOnClickListener(null);
    labelOthersClickView = null;
    buttonConfirmClickView.setOnClickListener(null);
    buttonConfirmClickView = null;
  }
}
