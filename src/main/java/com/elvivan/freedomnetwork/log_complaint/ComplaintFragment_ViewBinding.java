/*
 * Binds the complaint fragment's layout views to fields on a target fragment and wires its
 * clickable views, then undoes all of it on unbind. The constructor looks up each required view by
 * id in the given root view and casts it to the field's type. It gives the back, upload-image and
 * proceed views a debouncing click listener that forwards to the fragment's single onClick. It
 * keeps those three views so unbind can detach their listeners after nulling every bound field.
 */
package com.elvivan.freedomnetwork.log_complaint;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;

public class ComplaintFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; while it is non-null the bindings count as
   * active.
   */
  private ComplaintFragment target;

  /**
   * This and the next two view fields exist only so unbind can remove the click listeners it set.
   */
  private View backClickedView;

  private View uploadImageClickedView;

  private View proceedClickedView;

  public ComplaintFragment_ViewBinding(final ComplaintFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description in the message. The view is fetched as a plain
    // View so it can be cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickedView = view;
    // All three listeners call the same target.onClick, so the fragment must tell the buttons
    // apart by the view it receives. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need only a field use the combined lookup-and-cast helper.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.spinnerIssueCat = Utils.findRequiredViewAsType(source, R.id.spinner_issue_cat, "field 'spinnerIssueCat'", MaterialSpinner.class);
    target.issueSubjectWrapper = Utils.findRequiredViewAsType(source, R.id.issue_subject_wrapper, "field 'issueSubjectWrapper'", TextInputLayout.class);
    target.issueDescWrapper = Utils.findRequiredViewAsType(source, R.id.issue_desc_wrapper, "field 'issueDescWrapper'", TextInputLayout.class);
    target.inputSubject = Utils.findRequiredViewAsType(source, R.id.input_subject, "field 'inputSubject'", TextInputEditText.class);
    target.inputIssueDesc = Utils.findRequiredViewAsType(source, R.id.input_issue_desc, "field 'inputIssueDesc'", TextInputEditText.class);
    target.imageName = Utils.findRequiredViewAsType(source, R.id.image_name, "field 'imageName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_upload_image, "field 'btnUploadImage' and method 'onClick'");
    target.btnUploadImage = Utils.castView(view, R.id.button_upload_image, "field 'btnUploadImage'", Button.class);
    uploadImageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onClick'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
    proceedClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.complaint_form = Utils.findRequiredViewAsType(source, R.id.complaint_form, "field 'complaint_form'", ConstraintLayout.class);
    target.complaintDetails = Utils.findRequiredViewAsType(source, R.id.complaint_details, "field 'complaintDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearLayout2 = null;
    target.imgLoader = null;
    target.spinnerIssueCat = null;
    target.issueSubjectWrapper = null;
    target.issueDescWrapper = null;
    target.inputSubject = null;
    target.inputIssueDesc = null;
    target.imageName = null;
    target.btnUploadImage = null;
    target.btnProceed = null;
    target.complaint_form = null;
    target.complaintDetails = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, each of
    // which captures the fragment.
    backClickedView.setOnClickListener(null);
    backClickedView = null;
    uploadImageClickedView.setOnClickListener(null);
    uploadImageClickedView = null;
    proceedClickedView.setOnClickListener(null);
    proceedClickedView = null;
  }
}
