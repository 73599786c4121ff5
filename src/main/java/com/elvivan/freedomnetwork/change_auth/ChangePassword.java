/*
 * Fragment for changing an agent's password. It reads three fields and builds a
 * PasswordUpdateRequest with the agent id from its arguments. It hands that request to a presenter
 * it creates with a new interactor. The presenter calls back into the AuthView methods to swap the
 * loader and the form, show error alerts, or show a success dialog whose OK button opens
 * LoginActivity. Back navigation, from the toolbar arrow or the system back key, goes to
 * HomeActivity with the profile tag through mCallback. mCallback must be set through a
 * setOnFragmentNavigationRequestListener overload before any navigation happens.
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
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.Constants;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class ChangePassword extends Fragment implements DialogFragmentResultable.Callback,AuthView,BackFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after that the bound
     * view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.txt_forgot_password_info)
    TextView txtForgotPasswordInfo;
    @BindView(R.id.input_current_password)
    EditText inputCurrentPassword;
    @BindView(R.id.input_new_password)
    EditText inputNewPassword;
    @BindView(R.id.input_confirm_password)
    EditText inputConfirmPassword;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.forgot_password_form)
    ConstraintLayout forgotPasswordForm;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    /**
     * Null until one of the setOnFragmentNavigationRequestListener overloads runs; every
     * navigation path here uses it without a null check.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Holds the activity from onCreateView weakly, so get() can return null once that activity is
     * gone.
     */
    private WeakReference<Activity> activityWeakReference;
    private com.elvivan.freedomnetwork.change_auth.AuthPresenter presenter;
    private String mAgentId;

    public ChangePassword() {
        // Required empty public constructor
    }

    /**
     * Stores the agent id under agent_id in the arguments, where onCreateView reads it back.
     * onCreateView calls getArguments() directly, so it depends on arguments having been set this
     * way.
     */
    public static ChangePassword newInstance(String mAgentId) {
        ChangePassword fragment = new ChangePassword();
        Bundle args = new Bundle();
        args.putString("agent_id", mAgentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new AuthPresenterImpl(this, new AuthInteractorImpl());
        // Binding must happen before updateViews, which writes to toolbarTitle.
        unbinder = ButterKnife.bind(this, rootView);
        mAgentId = getArguments().getString("agent_id");
        updateViews();
        return rootView;
    }

    private void updateViews() {
        toolbarTitle.setText("Change Password");



    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so callbacks that arrive later must check them, as hideProgress
        // does.
        unbinder.unbind();
    }

    /**
     * Both bound views share this handler, so the default branch is reached only if some other
     * view is wired to it.
     */
    @OnClick({R.id.back, R.id.button_proceed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent(activityWeakReference.get(), HomeActivity.class);
                intent.putExtra("fragment_tag", Constants.PROFILE);
                mCallback.navigateActivity(intent, true);
                break;
            case R.id.button_proceed:
                // Values are trimmed before validation, so leading and trailing spaces never
                // affect the new-versus-confirm equality check.
                try {
                    String oldPassword = inputCurrentPassword.getText().toString().trim();
                    String newPassword = inputNewPassword.getText().toString().trim();
                    String confirmPassword = inputConfirmPassword.getText().toString().trim();
                    PasswordUpdateRequest password = new PasswordUpdateRequest();
                    password.setAgentId(mAgentId);
                    password.setOldPassword(oldPassword);
                    password.setNewPassword(newPassword);
                    password.setConfirmPassword(confirmPassword);
                    presenter.changePassword(password);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Two overloads accept the host activities. Both store into mCallback, so the one called last
     * decides where navigation goes.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        mCallback = activity;
    }
    public void setOnFragmentNavigationRequestListener(DashboardActivity endUserMainActivity) {
        mCallback = endUserMainActivity;
    }

    @Override
    public void onChangeSuccessful(String title, String description, int code, View.OnClickListener onClickListener) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View basicDialog = inflater.inflate(R.layout.basic_dialog,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        RelativeLayout buttonOk = basicDialog.findViewById(R.id.button_ok);
        ImageView image = basicDialog.findViewById(R.id.img_icon);
        TextView textTitle = basicDialog.findViewById(R.id.text_dialog_title);
        TextView textInfo = basicDialog.findViewById(R.id.text_dialog_info);
        textTitle.setText(title);
        textInfo.setText(description);
        // The icon follows the code. A code that matches none of the three constants throws
        // IllegalStateException before the dialog is shown.
        switch (code){
            //Network error
            case Constants.INTERNET_ERROR:
                image.setBackground(getContext().getDrawable(R.drawable.ic_no_internet_connection_sign_of_phone_interface));
                break;
            //Error message
            case Constants.GENERAL_ERROR:
                image.setBackground(getContext().getDrawable(R.drawable.exclamation_mark));
                break;
            //Success message
            case Constants.GENERAL_SUCCESS:
                image.setBackground(getContext().getDrawable(R.drawable.checked_4));
                break;
                default:
                    throw new IllegalStateException("Unexpected value: " + code);
        }
        builder.setView(basicDialog);
        AlertDialog alert = builder.create();
        // OK starts LoginActivity directly, and the dialog cannot be dismissed by touching outside
        // it.
        buttonOk.setOnClickListener(v ->startActivity(new Intent(getActivity(), LoginActivity.class)));

        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    /**
     * Reached through the presenter when the interactor's success click handler runs; it navigates
     * to LoginActivity via mCallback.
     */
    @Override
    public void destroyFragment() {
        Intent intent = new Intent(activityWeakReference.get(), LoginActivity.class);
        mCallback.navigateActivity(intent,true);
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(activityWeakReference.get(),message,true);


    }

    @Override
    public void showAlert(String title, String description, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(),title,description,code,true);

    }

    @Override
    public void showProgress() {
        getActivity().runOnUiThread(() -> {
            forgotPasswordForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        // Returns early when the fragment has no activity. The inner check covers views already
        // cleared by unbind, because results can arrive after the view is gone.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (imgLoader == null || forgotPasswordForm == null) {
                return;
            }
            imgLoader.setVisibility(View.GONE);
            forgotPasswordForm.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Returns true to mark the back press as handled, after sending the same HomeActivity intent
     * as the toolbar arrow.
     */
    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(activityWeakReference.get(), HomeActivity.class);
        intent.putExtra("fragment_tag", Constants.PROFILE);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK together with request code 800 does anything, opening DashboardActivity;
        // every other combination is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:

                switch (requestCode) {
                    case 800:
                        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                        mCallback.navigateActivity(intent, true);
                        break;

                }
                break;

        }
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
