/*
 * Shows a password-reset confirmation whose one button closes the dialog and asks the stored
 * listener to navigate to a new LoginFragment. The listener is read only when the button is
 * tapped, so it must be set through setOnFragmentNavigationRequestListener before that. Unlike the
 * receipt dialogs, this one extends DialogFragment directly and sends no result codes.
 */
package com.elvivan.freedomnetwork.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.authentication.LoginActivity;
import com.elvivan.freedomnetwork.authentication.LoginFragment;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;

public class PasswordResetSuccess extends DialogFragment {

    private OnFragmentNavigationRequestListener mCallback;


    public static PasswordResetSuccess newInstance(){
        return new PasswordResetSuccess();
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater factory = LayoutInflater.from(getContext());
        final View layout = factory.inflate(R.layout.password_reset_success, null);

        final androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        Button loginButton = layout.findViewById(R.id.button_login);

            alertDialog.setView(layout);
            final androidx.appcompat.app.AlertDialog alert = alertDialog.create();
            alert.setContentView(layout);

        loginButton.setOnClickListener(view -> {
            LoginFragment login = LoginFragment.newInstance();

            // The dialog is dismissed before navigation is requested, so it is already on its way
            // out when the login fragment is shown.
            dismiss();

            mCallback.navigateFragment(login,null);

        });

        // Taps outside the dialog do not close it, which leaves the login button as the way to
        // move on from within it.
        alert.setCanceledOnTouchOutside(false);

        // The window is sized after create(), filling the width and wrapping the height.
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return alert;
    }

    public void setOnFragmentNavigationRequestListener(LoginActivity login) {
        mCallback = login;
    }
}
