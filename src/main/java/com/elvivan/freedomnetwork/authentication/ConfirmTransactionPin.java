/*
 * Checks the second entry of the transaction PIN against the PIN already stored on the setup
 * request passed in as arguments. The host must create the fragment with that request under "data"
 * and register a PinCreationSuccess before proceed is tapped. A blank or mismatched PIN only
 * raises an alert and leaves the agent on this screen.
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
 * First-time setup, step three: the agent types the transaction PIN again; only a PIN that matches
 * the one chosen in CreateTransactionPin is handed back through PinCreationSuccess.pinMatchSuccessful.
 */
public class ConfirmTransactionPin extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.otp_view)
    OtpView otpView;
    @BindView(R.id.button_proceed)
    Button buttonProceed;

    /**
     * A weak reference keeps the fragment from holding the activity alive, and get() can return
     * null once the activity is gone.
     */
    private WeakReference<Activity> activityWeakReference;
    private PinCreationSuccess pinCreationCallback;
    private AgentSetupRequest agentSetupRequest;

    public ConfirmTransactionPin() {
        // Required empty public constructor
    }

    public static ConfirmTransactionPin newInstance() {
        return new ConfirmTransactionPin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_transaction_pin, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        // The setup request collected so far (agent id, new password, PIN) arrives as "data".
        agentSetupRequest = getArguments() != null ? getArguments().getParcelable("data") : null;
        // Binding must come before requestFocus, because otpView is null until bind fills it.
        unbinder = ButterKnife.bind(this, view);
        otpView.requestFocus();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields and the proceed listener that bind set up.
        unbinder.unbind();
    }

    @OnClick(R.id.button_proceed)
    public void onViewClicked() {
        // Trimming removes only leading and trailing spaces, and a null text is treated as empty.
        String pin = otpView.getText() == null ? "" : otpView.getText().toString().trim();
        if (pin.isEmpty()) {
            showAlert("Error", "All fields are required", 201);
            return;
        }
        // This is an exact string comparison: "1234" against a stored "1234" passes, while "1243"
        // raises the mismatch alert. Length is not checked again here.
        if (!pin.equals(agentSetupRequest.getPin())) {
            showAlert("Error", "PIN does not match", 201);
            return;
        }
        pinCreationCallback.pinMatchSuccessful(agentSetupRequest);
    }

    public void setOnPinCreationSuccess(PinCreationSuccess listener) {
        pinCreationCallback = listener;
    }

    private void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code);
    }
}
