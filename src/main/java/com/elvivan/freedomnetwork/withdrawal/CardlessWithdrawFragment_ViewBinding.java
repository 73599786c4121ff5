/*
 * Binds the fragment's six view fields from the inflated layout and wires click listeners on four
 * of them to the fragment's onClick. The constructor looks up each view by id and fails if a view
 * is missing or has the wrong type. It keeps its own references to the clickable views so that
 * unbind can detach their listeners. unbind nulls the target's fields and then those listeners,
 * and it can run only once.
 */
package com.elvivan.freedomnetwork.withdrawal;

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
 * Binds CardlessWithdrawFragment's views and sends clicks on back and the three withdrawal kinds
 * to its onClick; unbind undoes all of it.
 */
public class CardlessWithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind fail.
   */
  private CardlessWithdrawFragment target;

  /**
   * The clickable views are kept here rather than read back from the target, because unbind clears
   * the target's fields before it detaches the listeners.
   */
  private View viewBack;

  private View view9psb;

  private View viewGtb;

  private View viewFidelity;

  public CardlessWithdrawFragment_ViewBinding(final CardlessWithdrawFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks the id, and uses the description string to name the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so a double tap does not
    // trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and toolbar are only read by the fragment, so they get no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cardless_9psb, "field 'button9psb' and method 'onClick'");
    target.button9psb = Utils.castView(view, R.id.cardless_9psb, "field 'button9psb'", Button.class);
    view9psb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardless_gtb, "field 'buttonGtb' and method 'onClick'");
    target.buttonGtb = Utils.castView(view, R.id.cardless_gtb, "field 'buttonGtb'", Button.class);
    viewGtb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardless_fidelity, "field 'buttonFidelity' and method 'onClick'");
    target.buttonFidelity = Utils.castView(view, R.id.cardless_fidelity, "field 'buttonFidelity'", Button.class);
    viewFidelity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardlessWithdrawFragment target = this.target;
    // Fails on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.button9psb = null;
    target.buttonGtb = null;
    target.buttonFidelity = null;

    // Removing the listeners cuts the link from the views, through the anonymous listeners, back
    // to the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
    view9psb.setOnClickListener(null);
    view9psb = null;
    viewGtb.setOnClickListener(null);
    viewGtb = null;
    viewFidelity.setOnClickListener(null);
    viewFidelity = null;
  }
}
