/*
 * Connects BillServiceFragment's annotated fields to views in an inflated layout and later undoes
 * it. The constructor looks up each id in the source view, failing if a required view is missing
 * or of the wrong type, and routes clicks on the back icon to the fragment's onClick through a
 * debouncing listener. unbind nulls every field and detaches that listener, and may run only once
 * per binding.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class BillServiceFragment_ViewBinding implements Unbinder {
  private BillServiceFragment target;

  private View backView;

  @UiThread
  public BillServiceFragment_ViewBinding(final BillServiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The back view is kept in a field so unbind can remove its click listener.
    backView = view;
    // The debouncing listener ignores a click that follows another too closely, then calls the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.buttonValidateAccount = Utils.findRequiredViewAsType(source, R.id.button_validate_account, "field 'buttonValidateAccount'", Button.class);
    target.airtimeFormA = Utils.findRequiredViewAsType(source, R.id.airtime_form_a, "field 'airtimeFormA'", ConstraintLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw IllegalStateException instead of touching
    // the fragment again.
    BillServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.textView = null;
    target.recyclerView = null;
    target.buttonValidateAccount = null;
    target.airtimeFormA = null;
    target.imgLoader = null;

    // Removing the listener stops the back view from calling into the fragment after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
