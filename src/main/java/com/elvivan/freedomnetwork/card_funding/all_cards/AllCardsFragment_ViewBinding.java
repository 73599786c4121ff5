/*
 * Connects AllCardsFragment's annotated fields to views in its inflated layout and wires its click
 * handler, then reverses both on unbind. The constructor looks up each id in the source view and
 * throws, naming the field, if an id is missing or holds the wrong view type. The back image and
 * the add-card text are kept so unbind can detach their listeners. Both route clicks to the
 * fragment's single onClick, which tells them apart by view id.
 */
package com.elvivan.freedomnetwork.card_funding.all_cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class AllCardsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already cleared.
   */
  private AllCardsFragment target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View backClickView;

  private View addcardClickView;

  public AllCardsFragment_ViewBinding(final AllCardsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession before calling
    // doClick, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addcard_layout, "field 'addcardLayout' and method 'onClick'");
    target.addcardLayout = Utils.castView(view, R.id.addcard_layout, "field 'addcardLayout'", TextView.class);
    addcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cards_recycler_view, "field 'cardsRecyclerView'", RecyclerView.class);
    target.cardFundForm = Utils.findRequiredViewAsType(source, R.id.card_fund_form, "field 'cardFundForm'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.cardFundContainer = Utils.findRequiredViewAsType(source, R.id.card_fund_container, "field 'cardFundContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AllCardsFragment target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the old view tree alive after unbind.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txtPinValidationInfo = null;
    target.linearLayout2 = null;
    target.addcardLayout = null;
    target.cardsRecyclerView = null;
    target.cardFundForm = null;
    target.imgLoader = null;
    target.cardFundContainer = null;

    // Removing the listeners drops the views' references back to the fragment through the click
    // callbacks.
    backClickView.setOnClickListener(null);
    backClickView = null;
    addcardClickView.setOnClickListener(null);
    addcardClickView = null;
  }
}
