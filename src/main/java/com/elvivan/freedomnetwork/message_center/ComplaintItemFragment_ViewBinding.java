/*
 * Binds ComplaintItemFragment's annotated fields to views in the inflated layout and attaches
 * click listeners to back, delete and complaint_img, each forwarding to target.onClick. The
 * constructor runs once for each ButterKnife.bind call, and unbind reverses it by nulling every
 * bound field and detaching the three listeners.
 */
package com.elvivan.freedomnetwork.message_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class ComplaintItemFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  private ComplaintItemFragment target;

  /**
   * The three clickable views are kept in these fields only so unbind can remove their listeners
   * after the target fields are nulled.
   */
  private View view7f0a007b;

  private View view7f0a0128;

  private View view7f0a00ec;

  @UiThread
  public ComplaintItemFragment_ViewBinding(final ComplaintItemFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view7f0a0128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.ticketId = Utils.findRequiredViewAsType(source, R.id.ticket_id, "field 'ticketId'", TextView.class);
    target.dateCreated = Utils.findRequiredViewAsType(source, R.id.date_created, "field 'dateCreated'", TextView.class);
    target.complaintCategory = Utils.findRequiredViewAsType(source, R.id.complaint_category, "field 'complaintCategory'", TextView.class);
    target.complaint = Utils.findRequiredViewAsType(source, R.id.complaint, "field 'complaint'", TextView.class);
    // complaint_img gets both a field and a click listener, which is what opens the full-screen
    // image dialog.
    view = Utils.findRequiredView(source, R.id.complaint_img, "field 'complaintImg' and method 'onClick'");
    target.complaintImg = Utils.castView(view, R.id.complaint_img, "field 'complaintImg'", ImageView.class);
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dateTreated = Utils.findRequiredViewAsType(source, R.id.date_treated, "field 'dateTreated'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.layoutReplyDate = Utils.findRequiredViewAsType(source, R.id.layout_reply_date, "field 'layoutReplyDate'", LinearLayout.class);
    target.layoutReply = Utils.findRequiredViewAsType(source, R.id.layout_reply, "field 'layoutReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintItemFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so any later unbind takes the exception path above.
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.delete = null;
    target.toolbar = null;
    target.txtPinValidationInfo = null;
    target.linearLayout2 = null;
    target.ticketId = null;
    target.dateCreated = null;
    target.complaintCategory = null;
    target.complaint = null;
    target.complaintImg = null;
    target.dateTreated = null;
    target.reply = null;
    target.imgLoader = null;
    target.layoutReplyDate = null;
    target.layoutReply = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes that capture target.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a0128.setOnClickListener(null);
    view7f0a0128 = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
  }
}
