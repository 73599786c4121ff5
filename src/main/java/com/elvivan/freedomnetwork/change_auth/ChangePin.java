/*
 * Fragment screen where an agent changes their PIN: it reads the agent id from its arguments,
 * collects the current, new and confirmation PINs, and sends them as one PinUpdateRequest to an
 * AuthPresenter built over AuthInteractorImpl. The presenter answers through the AuthView methods
 * here, which switch the loader on and off, show toasts, alerts or the result dialog, or send the
 * user to login. Navigation goes through mCallback, which the hosting HomeActivity or
 * DashboardActivity must set with one of the setOnFragmentNavigationRequestListener overloads
 * before back is pressed or destroyFragment runs. View fields are bound in onCreateView and
 * cleared again in onDestroyView.
 */
package com.elvivan.freedomnetwork.change_auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.authentication.LoginActivity;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.model.requests.PinUpdateRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.Constants;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class ChangePin extends Fragment implements AuthView, BackFragment {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.txt_forgot_password_info)
    TextView txtForgotPasswordInfo;
    @BindView(R.id.input_current_pin)
    EditText inputCurrentPin;
    @BindView(R.id.input_new_pin)
    EditText inputNewPin;
    @BindView(R.id.input_confirm_pin)
    EditText inputConfirmPin;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.change_pin_form)
    ConstraintLayout changePinForm;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    /**
     * Read from the "agent_id" argument in onCreateView and copied into every PinUpdateRequest
     * this screen sends.
     */
    private String mAgentId;
    /**
     * Holds the binding made in onCreateView; unbind in onDestroyView sets every bound view field
     * back to null.
     */
    Unbinder unbinder;
    private AuthPresenter presenter;

    /**
     * Use this factory: onCreateView reads "agent_id" from the argument bundle set here, so the
     * key must match on both sides.
     */
    public static ChangePin newInstance(String agentId) {
        ChangePin changePin = new ChangePin();
        Bundle bundle = new Bundle();
        bundle.putString("agent_id", agentId);
        changePin.setArguments(bundle);
        return changePin;
    }
    /**
     * Host activity captured in onCreateView and used as the Context for intents, toasts and
     * alerts; get() returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityWeakReference;
    private OnFragmentNavigationRequestListener mCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pin, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        // The presenter receives this fragment as its view, so its results come back through the
        // AuthView overrides below.
        presenter = new AuthPresenterImpl(this, new AuthInteractorImpl());
        // Binding has to happen before updateViews, which writes to toolbarTitle.
        unbinder = ButterKnife.bind(this, view);
        mAgentId = getArguments().getString("agent_id");
        updateViews();
        return view;
    }

    private void updateViews() {
        toolbarTitle.setText("Change Pin");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dispatches by view id: back leaves for the profile screen, and proceed builds a PIN update
     * request from the three inputs.
     */
    @OnClick({R.id.back, R.id.button_proceed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Opens HomeActivity with fragment_tag PROFILE and passes finishActivity true, so
                // the host decides how the current activity is closed.
                Intent intent = new Intent(activityWeakReference.get(), HomeActivity.class);
                intent.putExtra("fragment_tag", Constants.PROFILE);
                mCallback.navigateActivity(intent, true);
                break;
            case R.id.button_proceed:
                try {
                    PinUpdateRequest pinUpdateRequest = new PinUpdateRequest();
                    // Inputs are trimmed and sent as they are; this method checks neither that new
                    // and confirm match nor how long they are.
                    String oldPin = inputCurrentPin.getText().toString().trim();
                    String newPin = inputNewPin.getText().toString().trim();
                    String confirmPin = inputConfirmPin.getText().toString().trim();
                    pinUpdateRequest.setAgentId(mAgentId);
                    pinUpdateRequest.setOldPin(oldPin);
                    pinUpdateRequest.setNewPin(newPin);
                    pinUpdateRequest.setConfirmPin(confirmPin);
                    presenter.changePin(pinUpdateRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Only the two ids listed in @OnClick are wired to this method, so this branch
                // runs only if it is called with some other view.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Both overloads store their host in the same mCallback, so the last one called wins.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    /**
     * Inflates basic_dialog, fills in the title and text, chooses the icon by type, and makes the
     * OK button open LoginActivity.
     */
    @Override
    public void onChangeSuccessful(String title, String info, int type, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.basic_dialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        RelativeLayout buttonOk = view.findViewById(R.id.button_ok);
        ImageView imgIcon = view.findViewById(R.id.img_icon);
        TextView dialogTitle = view.findViewById(R.id.text_dialog_title);
        TextView postInformation = view.findViewById(R.id.text_dialog_info);
        dialogTitle.setText(title);
        postInformation.setText(info);

        // For example, GENERAL_SUCCESS shows checked_4. A type outside the three constants throws
        // before the dialog is built, so nothing is shown.
        switch (type) {
            case Constants.INTERNET_ERROR:
                imgIcon.setBackground(getContext().getDrawable(R.drawable.ic_no_internet_connection_sign_of_phone_interface));
                break;
            case Constants.GENERAL_ERROR:
                imgIcon.setBackground(getContext().getDrawable(R.drawable.exclamation_mark));
                break;
            case Constants.GENERAL_SUCCESS:
                imgIcon.setBackground(getContext().getDrawable(R.drawable.checked_4));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
        dialogBuilder.setView(view);
        AlertDialog dialog = dialogBuilder.create();
        buttonOk.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        });
        // Touching outside does not close the dialog; the back key still can, because the builder
        // leaves it cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void destroyFragment() {
        Intent intent = new Intent(activityWeakReference.get(), LoginActivity.class);
        mCallback.navigateActivity(intent, true);
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(activityWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String content, int type) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, content, type, true);

    }

    /**
     * Can be called off the main thread, so the work is posted to the UI thread. It returns early
     * when detached, and the posted code checks the views again because unbind may have nulled
     * them before it runs.
     */
    @Override
    public void showProgress() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (changePinForm == null || imgLoader == null) {
                return;
            }
            // The form is hidden while loading, so the inputs and the proceed button can't be used
            // during a request.
            changePinForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (changePinForm == null || imgLoader == null) {
                return;
            }
            imgLoader.setVisibility(View.GONE);
            changePinForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(activityWeakReference.get(), HomeActivity.class);
        intent.putExtra("fragment_tag", Constants.PROFILE);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

}
