/*
 * Finds the nine views of a message row by id inside the inflated item view and stores each one,
 * cast to its widget type, on a message row holder. unbind drops the holder and sets every one of
 * those fields to null. The constructor has to run before the holder touches any of these fields,
 * so the holder's own constructor binds first.
 */
package com.elvivan.freedomnetwork.message_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

public class MessageCenterRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageCenterRecyclerAdapter.ViewHolder target;

  public MessageCenterRecyclerAdapter$ViewHolder_ViewBinding(
      MessageCenterRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing from
    // the layout or the view is not of the given class, so a layout mismatch fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'title'", TextView.class);
    target.shortDesc = Utils.findRequiredViewAsType(source, R.id.text_item_desc, "field 'shortDesc'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.text_item_date, "field 'date'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.text_item_status, "field 'status'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.message_img, "field 'icon'", ImageView.class);
    target.statusBg = Utils.findRequiredViewAsType(source, R.id.layout_item_status, "field 'statusBg'", LinearLayout.class);
    target.textItemTicketId = Utils.findRequiredViewAsType(source, R.id.text_item_ticket_id, "field 'textItemTicketId'", TextView.class);
    // The ticket id title is held as a LinearLayout container, not a TextView, so the row shows or
    // hides the whole group at once.
    target.textItemTicketIdTitle = Utils.findRequiredViewAsType(source, R.id.text_item_ticket_id_title, "field 'textItemTicketIdTitle'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MessageCenterRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.shortDesc = null;
    target.date = null;
    target.status = null;
    target.icon = null;
    target.statusBg = null;
    target.textItemTicketId = null;
    target.textItemTicketIdTitle = null;
    target.cardView = null;
  }
}
