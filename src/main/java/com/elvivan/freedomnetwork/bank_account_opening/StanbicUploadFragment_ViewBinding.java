/*
 * Connects the views of the Stanbic OTP layout to the fragment's annotated fields and routes back
 * and submit clicks to onViewClicked. The constructor runs when the fragment calls
 * ButterKnife.bind. unbind undoes everything: it nulls each field, detaches both click listeners,
 * and may be called only once.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.mukesh.OtpView;

public class StanbicUploadFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private StanbicUploadFragment target;

  /**
   * Kept so unbind can remove the click listener later.
   */
  private View backView;

  private View submitView;

  public StanbicUploadFragment_ViewBinding(final StanbicUploadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that come before the previous one has been released,
    // so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws on a mismatch.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.otpView = Utils.findRequiredViewAsType(source, R.id.stanbic_otp_view, "field 'otpView'", OtpView.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.uploadForm = Utils.findRequiredViewAsType(source, R.id.upload_form, "field 'uploadForm'", NestedScrollView.class);
    target.layoutPageOne = Utils.findRequiredViewAsType(source, R.id.layoutPageOne, "field 'layoutPageOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StanbicUploadFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is why the fragment's progress lambdas check uploadForm and imgLoader for
    // null.
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.otpView = null;
    target.imgLoader = null;
    target.uploadForm = null;
    target.layoutPageOne = null;
    target.buttonSubmit = null;

    // Detaching the listeners stops late clicks from reaching a fragment whose views are gone.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
