/*
 * Wires DisputeItemFragment to its layout in the ButterKnife style. The constructor looks up each
 * required view in source, casts it and stores it in the fragment's field. It gives back, delete
 * and dispute_img debounced click listeners that all call the fragment's onClick. The three
 * clickable views are also kept here, so unbind can detach their listeners after nulling every
 * field it set. unbind may run only once, and target doubles as the marker that it already has.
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

/**
 * Binds the views and click handlers (back, image, delete) of DisputeItemFragment; unbind clears
 * every reference it set.
 */
public class DisputeItemFragment_ViewBinding implements Unbinder {
  private DisputeItemFragment target;

  /**
   * Held apart from target's fields so unbind can still reach the view after it has cleared back.
   */
  private View viewBack;

  private View viewDelete;

  private View viewDisputeImg;

  @UiThread
  public DisputeItemFragment_ViewBinding(final DisputeItemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in the
    // message; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops further clicks on any debounced view until a posted reset runs
    // on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view, so it can tell back, delete and the dispute image
        // apart.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, which throws on a missing id or
    // a wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    viewDelete = view;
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
    target.tranId = Utils.findRequiredViewAsType(source, R.id.tran_id, "field 'tranId'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.tranType = Utils.findRequiredViewAsType(source, R.id.tran_type, "field 'tranType'", TextView.class);
    target.tranDate = Utils.findRequiredViewAsType(source, R.id.tran_date, "field 'tranDate'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.disputeCategory = Utils.findRequiredViewAsType(source, R.id.dispute_category, "field 'disputeCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dispute_img, "field 'disputeImg' and method 'onClick'");
    target.disputeImg = Utils.castView(view, R.id.dispute_img, "field 'disputeImg'", ImageView.class);
    viewDisputeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dateTreated = Utils.findRequiredViewAsType(source, R.id.date_treated, "field 'dateTreated'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
    // AllianceLoader is a view class from the dotsloader library, so the layout must use that
    // class at img_loader.
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    target.layoutReplyDate = Utils.findRequiredViewAsType(source, R.id.layout_reply_date, "field 'layoutReplyDate'", LinearLayout.class);
    target.layoutReply = Utils.findRequiredViewAsType(source, R.id.layout_reply, "field 'layoutReply'", LinearLayout.class);
    target.layoutImage = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisputeItemFragment target = this.target;
    // Clearing target first makes a repeat call fail here before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the fragment holds no views after unbind.
    target.back = null;
    target.toolbarTitle = null;
    target.delete = null;
    target.toolbar = null;
    target.txtPinValidationInfo = null;
    target.linearLayout2 = null;
    target.ticketId = null;
    target.dateCreated = null;
    target.tranId = null;
    target.amount = null;
    target.tranType = null;
    target.tranDate = null;
    target.status = null;
    target.disputeCategory = null;
    target.disputeImg = null;
    target.dateTreated = null;
    target.reply = null;
    target.imgLoader = null;
    target.layoutReplyDate = null;
    target.layoutReply = null;
    target.layoutImage = null;

    // Detaching the listeners drops their references to target, which each anonymous listener
    // keeps through the captured constructor parameter.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewDisputeImg.setOnClickListener(null);
    viewDisputeImg = null;
  }
}
