/*
 * Fills AirtimeFragment's view fields from an inflated layout and wires the back arrow, and
 * unbind() reverses both and may run only once. Only the back arrow gets a listener, so it is the
 * one handle kept.
 */
package com.elvivan.freedomnetwork.airtime;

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

/**
 * Binds AirtimeFragment's fields to fragment_airtime and wires the back button to onClick.
 */
public class AirtimeFragment_ViewBinding implements Unbinder {
  private AirtimeFragment target;

  private View backClickView;

  /**
   * This runs on the main thread. Any id absent from source, or any view of the wrong type, makes
   * the lookup throw with the quoted field description instead of leaving a null field.
   */
  @UiThread
  public AirtimeFragment_ViewBinding(final AirtimeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debounced listener ignores a tap that comes before the previous debounced click's
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike AirtimeFragmentB, this fragment's onClick takes no view, so the tapped view is
        // not passed on.
        target.onClick();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.buttonValidateAccount = Utils.findRequiredViewAsType(source, R.id.button_validate_account, "field 'buttonValidateAccount'", Button.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.airtimeFormA = Utils.findRequiredViewAsType(source, R.id.airtime_form_a, "field 'airtimeFormA'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirtimeFragment target = this.target;
    // This guards against a second unbind(). this.target is cleared right after, so the next call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.back = null;
    target.textView = null;
    target.toolbarTitle = null;
    target.imgLoader = null;
    target.buttonValidateAccount = null;
    target.linearLayout2 = null;
    target.airtimeFormA = null;

    // Detaching the listener drops the view's reference to the fragment, which the anonymous class
    // captured.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
