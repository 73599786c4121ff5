/*
 * Binds the card request fragment's layout views to the fragment's fields and sends clicks on the
 * request button and the back image to the fragment's one onClick method. The constructor looks up
 * each view by id in the source view, and Butter Knife throws if a view is missing or has the
 * wrong type. It keeps the two clickable views so that unbind can detach their listeners. unbind
 * clears every binding and may run only once.
 */
package com.elvivan.freedomnetwork.card_request;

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

public class CardRequestFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which nulls it; a null value means the bindings are already cleared.
   */
  private CardRequestFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners, which capture the
   * fragment.
   */
  private View view7f0a00b1;

  private View view7f0a007b;

  public CardRequestFragment_ViewBinding(final CardRequestFragment target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.inputCardQuantity = Utils.findRequiredViewAsType(source, R.id.input_card_quantity, "field 'inputCardQuantity'", EditText.class);
    target.inputTotalAmount = Utils.findRequiredViewAsType(source, R.id.input_total_amount, "field 'inputTotalAmount'", EditText.class);
    target.inputCardFee = Utils.findRequiredViewAsType(source, R.id.input_card_fee, "field 'inputCardFee'", EditText.class);
    target.inputAgentPin = Utils.findRequiredViewAsType(source, R.id.input_agent_pin, "field 'inputAgentPin'", EditText.class);
    // Uses an untyped lookup plus a cast rather than findRequiredViewAsType, because the raw view
    // is also stored and given a listener; the quoted text only appears in the lookup error
    // message.
    view = Utils.findRequiredView(source, R.id.button_request, "field 'buttonReuest' and method 'onClick'");
    target.buttonReuest = Utils.castView(view, R.id.button_request, "field 'buttonReuest'", Button.class);
    view7f0a00b1 = view;
    // The debouncing listener passes the click to the shared onClick, which must tell the request
    // button and the back image apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.cardRequestFormA = Utils.findRequiredViewAsType(source, R.id.card_request_form_a, "field 'cardRequestFormA'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.bank_spinner, "field 'bankSpinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    CardRequestFragment target = this.target;
    // A second unbind call fails here instead of silently nulling things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.inputCardQuantity = null;
    target.inputTotalAmount = null;
    target.inputCardFee = null;
    target.inputAgentPin = null;
    target.buttonReuest = null;
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.cardRequestFormA = null;
    target.imgLoader = null;
    target.bankSpinner = null;

    // The listeners are detached through the kept views, not through the fragment fields, which
    // are already null at this point.
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
  }
}
