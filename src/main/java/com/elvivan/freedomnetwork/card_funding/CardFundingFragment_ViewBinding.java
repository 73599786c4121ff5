/*
 * Ties CardFundingFragment to its inflated layout. Each required id is found and cast into the
 * fragment's field. Back and the three menu buttons get a listener that calls onClick with the
 * tapped view. The four clickable views are kept here so unbind can detach their listeners after
 * emptying the fragment's fields; a second unbind throws.
 */
package com.elvivan.freedomnetwork.card_funding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

/**
 * Binds CardFundingFragment's views and sends clicks on back and the three entries
 * to its onClick; unbind undoes all of it.
 */
public class CardFundingFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound, which is the check unbind makes.
   */
  private CardFundingFragment target;

  private View viewBack;

  private View viewAllCards;

  private View viewAddCard;

  private View viewFundWallet;

  public CardFundingFragment_ViewBinding(final CardFundingFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws during construction, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Debouncing stops a fast double tap from sending two navigation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Views without handlers are found and cast in one call.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // Buttons are bound the same way as back: found, cast to Button, stored here, then given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.card_funding_all_cards, "field 'buttonAllCards' and method 'onClick'");
    target.buttonAllCards = Utils.castView(view, R.id.card_funding_all_cards, "field 'buttonAllCards'", Button.class);
    viewAllCards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_funding_add_card, "field 'buttonAddCard' and method 'onClick'");
    target.buttonAddCard = Utils.castView(view, R.id.card_funding_add_card, "field 'buttonAddCard'", Button.class);
    viewAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_funding_fund_wallet, "field 'buttonFundWallet' and method 'onClick'");
    target.buttonFundWallet = Utils.castView(view, R.id.card_funding_fund_wallet, "field 'buttonFundWallet'", Button.class);
    viewFundWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardFundingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later unbind fails fast.
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.buttonAllCards = null;
    target.buttonAddCard = null;
    target.buttonFundWallet = null;

    // Detaching each listener breaks the link from the view back to the fragment through the
    // anonymous class.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAllCards.setOnClickListener(null);
    viewAllCards = null;
    viewAddCard.setOnClickListener(null);
    viewAddCard = null;
    viewFundWallet.setOnClickListener(null);
    viewFundWallet = null;
  }
}
