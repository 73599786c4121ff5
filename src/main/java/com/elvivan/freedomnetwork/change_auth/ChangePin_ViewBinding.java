/*
 * Connects a ChangePin instance to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type, stores it on the target, and wires back and
 * button_proceed to target.onClick through debouncing listeners. unbind undoes this by nulling
 * every bound field and removing both click listeners; it can succeed only once.
 */
package com.elvivan.freedomnetwork.change_auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;

public class ChangePin_ViewBinding implements Unbinder {
    private ChangePin target;

    /**
     * Keeps the back view after target.back is cleared, so unbind can still remove its click
     * listener.
     */
    private View view7f0a007b;

    /**
     * Keeps the proceed button for the same reason, so its listener can be removed in unbind.
     */
    private View view7f0a00b0;

    @UiThread
    public ChangePin_ViewBinding(final ChangePin target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f0a007b = view;
        // The debouncing listener filters rapid repeated taps before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.txtForgotPasswordInfo = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password_info, "field 'txtForgotPasswordInfo'", TextView.class);
        target.inputCurrentPin = Utils.findRequiredViewAsType(source, R.id.input_current_pin, "field 'inputCurrentPin'", EditText.class);
        target.inputNewPin = Utils.findRequiredViewAsType(source, R.id.input_new_pin, "field 'inputNewPin'", EditText.class);
        target.inputConfirmPin = Utils.findRequiredViewAsType(source, R.id.input_confirm_pin, "field 'inputConfirmPin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClick'");
        target.buttonProceed = Utils.castView(view, R.id.button_proceed, "field 'buttonProceed'", Button.class);
        view7f0a00b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.changePinForm = Utils.findRequiredViewAsType(source, R.id.change_pin_form, "field 'changePinForm'", ConstraintLayout.class);
        target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and cleared first, so a second unbind finds null and throws instead of
        // clearing things twice.
        ChangePin target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.toolbarTitle = null;
        target.txtForgotPasswordInfo = null;
        target.inputCurrentPin = null;
        target.inputNewPin = null;
        target.inputConfirmPin = null;
        target.buttonProceed = null;
        target.changePinForm = null;
        target.imgLoader = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // fragment.
        view7f0a007b.setOnClickListener(null);
        view7f0a007b = null;
        view7f0a00b0.setOnClickListener(null);
        view7f0a00b0 = null;
    }
}
