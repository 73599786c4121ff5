/*
 * Attaches a LoginFragment's username and password fields, login button and forgot-password text
 * to the inflated layout. Clicks on the button and the text both go to the single
 * onViewClicked(View), which tells them apart by view ID. Each clickable view is kept so that
 * unbind can remove its listener. unbind then nulls the target's four fields and throws
 * IllegalStateException on a second call.
 */
package com.elvivan.freedomnetwork.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivan.freedomnetwork.R;

/**
 * Binder for LoginFragment: looks up the form's views and wires login and forgot-password clicks
 * to onViewClicked.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View buttonLoginView;
  private View textForgotPasswordView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.inputUsername = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'inputUsername'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    // The same view serves as the buttonLogin field and as the click source, so it is looked up
    // once and then cast; castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onViewClicked'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    buttonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so that onViewClicked can switch on its ID.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forgot_password, "field 'textForgotPassword' and method 'onViewClicked'");
    target.textForgotPassword = Utils.castView(view, R.id.text_forgot_password, "field 'textForgotPassword'", TextView.class);
    textForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check instead of working on
    // fields that are already cleared.
    this.target = null;

    target.inputUsername = null;
    target.inputPassword = null;
    target.buttonLogin = null;
    target.textForgotPassword = null;

    // Removing the listeners matters because the anonymous listeners capture the final target, and
    // the views would otherwise keep the fragment reachable.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    textForgotPasswordView.setOnClickListener(null);
    textForgotPasswordView = null;
  }
}
