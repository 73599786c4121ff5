/*
 * Connects FidelityUploadFragment's image, text, loader, scroll form, two page layouts and three
 * buttons to the inflated layout, and wires four clickable views, button_next among them, to
 * onViewClicked(View). The constructor keeps each clickable view in its own field, because unbind
 * must detach listeners from exactly those views after the target's references are gone. unbind
 * nulls the nine bound fields, removes the four listeners, and throws IllegalStateException if
 * called a second time.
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
 * Binds the views and click handlers for FidelityUploadFragment. All four buttons route to
 * onViewClicked, with debouncing so that quick repeat taps are dropped.
 */
public class FidelityUploadFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the bindings as cleared.
   */
  private FidelityUploadFragment target;

  private View viewUploadPhoto;

  private View viewSubmit;

  private View viewUploadSignature;

  /**
   * button_next has a click handler but no field on the target, so this is the only reference
   * unbind has for removing its listener.
   */
  private View viewNext;

  /**
   * Runs on the main thread, since it looks up views and sets listeners on them.
   */
  @UiThread
  public FidelityUploadFragment_ViewBinding(final FidelityUploadFragment target, View source) {
    this.target = target;

    // findRequired calls throw if the layout lacks the ID, so fragment_fidelity_upload must contain
    // every bound view.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the buttonUploadPhoto field
    // and its listener; castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.button_upload_photo, "field 'buttonUploadPhoto' and method 'onViewClicked'");
    target.buttonUploadPhoto = Utils.castView(view, R.id.button_upload_photo, "field 'buttonUploadPhoto'", Button.class);
    viewUploadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so onViewClicked has to branch on its ID to tell
        // the four buttons apart.
        target.onViewClicked(p0);
      }
    });
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.uploadForm = Utils.findRequiredViewAsType(source, R.id.upload_form, "field 'uploadForm'", NestedScrollView.class);
    target.layoutPageOne = Utils.findRequiredViewAsType(source, R.id.layoutPageOne, "field 'layoutPageOne'", LinearLayout.class);
    target.layoutPageTwo = Utils.findRequiredViewAsType(source, R.id.layoutPageTwo, "field 'layoutPageTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Only a listener is bound here, because the fragment has no field for this button.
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
    FidelityUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind hits the null check at once
    // rather than working on half-cleared state.
    this.target = null;

    target.imageView = null;
    target.textView2 = null;
    target.buttonUploadPhoto = null;
    target.imgLoader = null;
    target.uploadForm = null;
    target.layoutPageOne = null;
    target.layoutPageTwo = null;
    target.buttonSubmit = null;
    target.buttonUploadSignature = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // it reachable.
    viewUploadPhoto.setOnClickListener(null);
    viewUploadPhoto = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewUploadSignature.setOnClickListener(null);
    viewUploadSignature = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
