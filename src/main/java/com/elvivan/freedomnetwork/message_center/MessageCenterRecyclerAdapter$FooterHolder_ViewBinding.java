/*
 * Connects a footer holder's progress bar to the view with id progressBar inside the inflated
 * item, and sets that reference back to null on unbind so the holder no longer keeps the view.
 */
package com.elvivan.freedomnetwork.message_center;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

public class MessageCenterRecyclerAdapter$FooterHolder_ViewBinding implements Unbinder {
  private MessageCenterRecyclerAdapter.FooterHolder target;

  public MessageCenterRecyclerAdapter$FooterHolder_ViewBinding(
      MessageCenterRecyclerAdapter.FooterHolder target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MessageCenterRecyclerAdapter.FooterHolder target = this.target;
    // A second call to unbind finds target already null and throws, rather than quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
