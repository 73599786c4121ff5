/*
 * Collects the transaction PIN during first-time setup. It reads the setup request from the "data"
 * argument, checks the typed PIN's length, stores the PIN on that request and passes the same
 * object to the registered PinCreationSuccess. The host must supply the argument and call
 * setOnPinCreationSuccess before proceed is tapped.
 */
package com.elvivan.freedomnetwork.authentication;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.interfaces.PinCreationSuccess;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.mukesh.OtpView;

import java.lang.ref.WeakReference;

/**
 * First-time setup, step two: the agent chooses a 4-digit transaction PIN, which is put on the setup
 * request and handed back to the host through PinCreationSuccess.pinCollected.
 */
public class CreateTransactionPin extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.otp_view)
    OtpView otpView;
    @BindView(R.id.button_proceed)
    Button buttonProceed;

    private WeakReference<Activity> activityWeakReference;
    private PinCreationSuccess pinCreationCallback;
    private AgentSetupRequest agentSetupRequest;

    public CreateTransactionPin() {
        // Required empty public constructor
    }

    public static CreateTransactionPin newInstance() {
        return new CreateTransactionPin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_transaction_pin, container, false);
        // The activity is held weakly so the fragment does not keep it alive, and showAlert passes
        // null once it is gone.
        activityWeakReference = new WeakReference<>(getActivity());
        // The setup request collected so far (agent id, new password) arrives as "data".
        agentSetupRequest = getArguments() != null ? getArguments().getParcelable("data") : null;
        // This must come before requestFocus, because the bound fields are null until then.
        unbinder = ButterKnife.bind(this, view);
        otpView.requestFocus();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.button_proceed)
    public void onViewClicked() {
        String pin = otpView.getText() == null ? "" : otpView.getText().toString().trim();
        // The check counts characters after trimming: "123" and "12345" are rejected and "1234"
        // passes. The characters themselves are not checked.
        if (pin.length() != 4) {
            showAlert("Error", "Enter a 4-digit PIN", 201);
            return;
        }
        // The request is changed in place, so the object handed to the callback carries the new
        // PIN.
        agentSetupRequest.setPin(pin);
        pinCreationCallback.pinCollected(agentSetupRequest);
    }

    /**
     * This must be set before proceed is tapped, because there is no default listener.
     */
    public void setOnPinCreationSuccess(PinCreationSuccess listener) {
        pinCreationCallback = listener;
    }

    private void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code);
    }
}
