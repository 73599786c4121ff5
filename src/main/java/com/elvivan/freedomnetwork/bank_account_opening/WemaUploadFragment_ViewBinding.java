/*
 * Attaches WemaUploadFragment's three buttons, text, image, loader, scroll form and two page
 * layouts to the inflated layout, and routes each tap on the four clickable views to
 * onViewClicked(View) with the tapped view. Every clickable view is held in its own field, so that
 * unbind can remove its listener even after the target's own references are cleared. unbind nulls
 * the nine target fields, detaches the four listeners, and throws IllegalStateException on a
 * repeat call.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

/**
 * Binds the views and click handlers for WemaUploadFragment (layout fragment_wema_upload). All
 * four buttons route to onViewClicked; button_next has a handler but no field.
 */
public class WemaUploadFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings are already cleared.
   */
  private WemaUploadFragment target;

  private View viewSubmit;

  private View viewUploadSignature;

  private View viewUploadPhoto;

  /**
   * The only reference to button_next, since the fragment keeps no field for it.
   */
  private View viewNext;

  /**
   * Must run on the main thread, where views may be looked up and given listeners.
   */
  @UiThread
  public WemaUploadFragment_ViewBinding(final WemaUploadFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if fragment_wema_upload lacks the ID, and castView throws if the
    // view is not a Button, so a layout mismatch fails when the fragment binds rather than later.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that onViewClicked can decide by its ID which of the
        // four buttons fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_upload_signature, "field 'buttonUploadSignature' and method 'onViewClicked'");
    target.buttonUploadSignature = Utils.castView(view, R.id.button_upload_signature, "field 'buttonUploadSignature'", Button.class);
    viewUploadSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain views without click handlers are looked up with findRequiredViewAsType, which finds
    // and casts in one step.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_upload_photo, "field 'buttonUploadPhoto' and method 'onViewClicked'");
    target.buttonUploadPhoto = Utils.castView(view, R.id.button_upload_photo, "field 'buttonUploadPhoto'", Button.class);
    viewUploadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.uploadForm = Utils.findRequiredViewAsType(source, R.id.upload_form, "field 'uploadForm'", NestedScrollView.class);
    target.layoutPageTwo = Utils.findRequiredViewAsType(source, R.id.layoutPageTwo, "field 'layoutPageTwo'", LinearLayout.class);
    target.layoutPageOne = Utils.findRequiredViewAsType(source, R.id.layoutPageOne, "field 'layoutPageOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onViewClicked'");
    viewNext = view;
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
    WemaUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws at the check above instead of touching
    // fields that are already null.
    this.target = null;

    target.buttonSubmit = null;
    target.buttonUploadSignature = null;
    target.textView2 = null;
    target.buttonUploadPhoto = null;
    target.imageView = null;
    target.imgLoader = null;
    target.uploadForm = null;
    target.layoutPageTwo = null;
    target.layoutPageOne = null;

    // The listeners hold the fragment through the captured target, so they are detached to let the
    // fragment be released with its views.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewUploadSignature.setOnClickListener(null);
    viewUploadSignature = null;
    viewUploadPhoto.setOnClickListener(null);
    viewUploadPhoto = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
