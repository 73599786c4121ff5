package com.elvivan.freedomnetwork.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.model.requests.LoginRequest;
import com.elvivan.freedomnetwork.tierone.view.SelfOnboardActivity;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;

/**
 * The login form: username, password, login, and the forgotten-password choice (by email or by a
 * code). Requests go through the hosting LoginActivity, whose presenter reports back to it.
 */
public class LoginFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.input_username)
    EditText inputUsername;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.text_forgot_password)
    TextView textForgotPassword;

    /**
     * Set by LoginActivity.onAttachFragment; both requests go straight to it.
     */
    private LoginActivity mCallback;

    public LoginFragment() {
        // Required empty public constructor
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // A new agent signs up through self-onboarding.
        view.findViewById(R.id.text_sign_up).setOnClickListener(v -> startActivity(new Intent(getActivity(), SelfOnboardActivity.class)
                .putExtra(SelfOnboardActivity.FROM_FIRST_TIME, true)));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.button_login, R.id.text_forgot_password})
    public void onViewClicked(View view) {
        // Read once, at the moment of the click. The dialog's Email and Code choices use this
        // value, not anything typed after it opens.
        String username = inputUsername.getText().toString().trim();
        switch (view.getId()) {
            case R.id.button_login:
                // Empty fields are refused by the interactor ("All fields are required").
                String password = inputPassword.getText().toString().trim();
                // Both fields are trimmed, so spaces at either end of the password are dropped
                // before sending.
                LoginRequest loginRequest = new LoginRequest(username, password, DeviceDetails.getDeviceID(getContext()));
                mCallback.login(loginRequest);
                break;
            case R.id.text_forgot_password:
                // The username typed above names the agent; the interactor refuses an empty one.
                AlertDialogUtilites.showPrintDialog(getActivity(), "Forgot Password",
                        "Type your username above, then choose how to reset your password.",
                        "Email", (dialog, which) -> mCallback.forgotPassword(username),
                        "Code", (dialog, which) -> mCallback.requestResetCode(username));
                break;
        }
    }

    /**
     * Called from LoginActivity.onAttachFragment before any click can arrive.
     */
    public void setOnFragmentNavigationRequestListener(LoginActivity activity) {
        mCallback = activity;
    }
}
