/*
 * Connects ThriftDashboard's toolbar title and back arrow, and forwards debounced back clicks to
 * onViewClicked. unbind clears both fields and the listener, and throws if it is called a second
 * time.
 */
package com.elvivan.freedomnetwork.thrift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

public class ThriftDashboard_ViewBinding implements Unbinder {
  private ThriftDashboard target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view7f0a007b;

  @UiThread
  public ThriftDashboard_ViewBinding(final ThriftDashboard target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Throws if the layout has no view with this id; the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThriftDashboard target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.back = null;

    // Removing the listener drops the anonymous class that holds target.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
  }
}
