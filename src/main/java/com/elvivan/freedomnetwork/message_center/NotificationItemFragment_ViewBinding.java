/*
 * Connects the fragment's @BindView fields and @OnClick handler to its layout. The constructor
 * looks up each required view by id, casts it to the field's type, stores it in the target, and
 * gives back and delete debounced listeners that call onClick. unbind undoes all of this by
 * clearing every field and both listeners, and it can succeed only once.
 */
package com.elvivan.freedomnetwork.message_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class NotificationItemFragment_ViewBinding implements Unbinder {
  private NotificationItemFragment target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View view7f0a007b;

  private View view7f0a0128;

  public NotificationItemFragment_ViewBinding(final NotificationItemFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws when the id is missing from the layout. The text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a007b = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view7f0a0128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.txtPinValidationInfo = Utils.findRequiredViewAsType(source, R.id.txt_pin_validation_info, "field 'txtPinValidationInfo'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.dateCreated = Utils.findRequiredViewAsType(source, R.id.date_created, "field 'dateCreated'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.notificationImg = Utils.findRequiredViewAsType(source, R.id.notification_img, "field 'notificationImg'", ImageView.class);
    target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
  }

  @Override
  public void unbind() {
    NotificationItemFragment target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.delete = null;
    target.toolbar = null;
    target.txtPinValidationInfo = null;
    target.linearLayout2 = null;
    target.dateCreated = null;
    target.topic = null;
    target.message = null;
    target.notificationImg = null;
    target.imgLoader = null;

    // The listeners are removed so the views no longer hold a path back to the fragment.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a0128.setOnClickListener(null);
    view7f0a0128 = null;
  }
}
