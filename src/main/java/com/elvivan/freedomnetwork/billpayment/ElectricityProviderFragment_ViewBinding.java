/*
 * Connects ElectricityProviderFragment's annotated fields to views in its inflated layout and its
 * back arrow to onClick, and later undoes all of this. The constructor looks up each id in source
 * and assigns the typed view straight into the fragment's package-visible fields. unbind clears
 * those fields and detaches the click listener, so the fragment stops referring to a view tree
 * that is gone. unbind can run only once per binding.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class ElectricityProviderFragment_ViewBinding implements Unbinder {
  private ElectricityProviderFragment target;

  private View view7f0a007b;

  public ElectricityProviderFragment_ViewBinding(final ElectricityProviderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so that unbind can remove the listener from this same view.
    view7f0a007b = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // then forwards the click to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.electricityCategoryRecycler = Utils.findRequiredViewAsType(source, R.id.electricity_category_recycler, "field 'electricityCategoryRecycler'", RecyclerView.class);
    target.billFormA = Utils.findRequiredViewAsType(source, R.id.bill_form_a, "field 'billFormA'", LinearLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    ElectricityProviderFragment target = this.target;
    // A second unbind fails here, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.textView = null;
    target.electricityCategoryRecycler = null;
    target.billFormA = null;
    target.imgLoader = null;

    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
  }
}
