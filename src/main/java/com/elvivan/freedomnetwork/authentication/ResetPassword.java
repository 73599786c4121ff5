/*
 * A fragment that takes a new password twice and acts only when the two trimmed entries match. In
 * the change-password flow it sends a PasswordUpdateRequest through the login presenter. In any
 * other flow it puts the password on the setup request and hands that request back to the host
 * activity. The arguments bundle supplies the setup request, the validated pin and a component
 * tag, and the tag picks both the subtitles shown and the click path. The host must register
 * through one of the two listener setters before the user taps proceed. The presenter reports back
 * through the LoginView methods, several of which are empty here.
 */
package com.elvivan.freedomnetwork.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.component_switch.ComponentSwitchingActivity;
import com.elvivan.freedomnetwork.interfaces.OnPasswordResetSuccess;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.model.requests.ValidatePin;
import com.elvivan.freedomnetwork.model.responses.LoginResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.Constants;

import java.lang.ref.WeakReference;

public class ResetPassword extends Fragment implements LoginView {

    Unbinder unbinder;
    @BindView(R.id.reset_password_form)
    LinearLayout resetPasswordForm;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.input_new_password)
    EditText inputNewPassword;
    @BindView(R.id.input_confirm_password)
    EditText inputConfirmPassword;
    @BindView(R.id.button_proceed)
    Button buttonProceed;

    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.sub_sub_tile)
    TextView subSubTitle;

    /**
     * Held weakly so the fragment does not keep the host alive; alerts and the login intent use
     * the activity captured in onCreateView.
     */
    private WeakReference<Activity> activityWeakReference;
    private OnFragmentNavigationRequestListener mCallback;
    private OnPasswordResetSuccess passwordRestCallback;
    private LoginPresenter presenter;
    private AgentSetupRequest agentSetupRequest;
    private ValidatePin mValidatePin;
    /**
     * The component tag read from the arguments, compared with
     * Constants.FORGOT_PASSWORD_CHANGE_PASSWORD to choose the flow.
     */
    private int mTag;



    public ResetPassword() {
        // Required empty public constructor
    }

    public static ResetPassword newInstance() {
        return new ResetPassword();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // The arguments are read before setViews because setViews reads mTag, and getArguments()
        // must not be null or this throws.
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new LoginPresenterImpl(this,new LoginInteractorImpl());
        agentSetupRequest = getArguments().getParcelable("data");
        mValidatePin = getArguments().getParcelable("data_pin");
        mTag = getArguments().getInt("component_tag");
        // Views must be bound before setViews, which changes their visibility.
        unbinder = ButterKnife.bind(this,view);
        setViews();
        return  view;
    }

    private void setViews() {
        // Tag 124 is the password change flow, which has no subtitles
        if(mTag == Constants.FORGOT_PASSWORD_CHANGE_PASSWORD){
            subTitle.setVisibility(View.GONE);
            subSubTitle.setVisibility(View.GONE);
        }
        else {
            subSubTitle.setVisibility(View.VISIBLE);
            subTitle.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why hideProgress checks them for null before
        // using them.
        unbinder.unbind();
    }

    @OnClick(R.id.button_proceed)
    public void onViewClicked() {
       try {
           // Both entries are trimmed before comparing, so "abc " and "abc" match and "abc" is
           // what gets sent.
           String confirmPassword = inputConfirmPassword.getText().toString().trim();
           String newPassword = inputNewPassword.getText().toString().trim();

           Log.e("TAG", String.valueOf(mTag));

           if(newPassword.equals(confirmPassword)){

               // This path needs both parcelables: the agent id comes from the setup request and
               // the pin from the validated pin.
               if(mTag == Constants.FORGOT_PASSWORD_CHANGE_PASSWORD){

                   PasswordUpdateRequest updateRequest = new PasswordUpdateRequest();
                   updateRequest.setAgentId(agentSetupRequest.getAgentId());
                   updateRequest.setNewPassword(newPassword);
                   updateRequest.setConfirmPassword(confirmPassword);
                   updateRequest.setPin(mValidatePin.getPin());

                   presenter.updatePassword(updateRequest);
               }
               else {
                   // No request is made here; the host receives the updated setup request and
                   // decides what comes next.
                   agentSetupRequest.setNewPassword(newPassword);
                   passwordRestCallback.onPasswordMatch(agentSetupRequest);

               }
           }else{
               showAlert("Error","Password does not match",201);
           }
       }
       catch (Exception ex){
           ex.printStackTrace();
       }
    }


    /**
     * Sets only the navigation callback, so passwordRestCallback stays null unless the other
     * setter is also called.
     */
    public void setOnFragmentNavigationRequestListener(LoginActivity context) {
        mCallback = context;
    }

    /**
     * The same ComponentSwitchingActivity serves as both the reset-success callback and the
     * navigation callback.
     */
    public void setOnpasswordResetSuccessListener(ComponentSwitchingActivity context) {
        passwordRestCallback = context;
        mCallback = context;
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(getContext(), message, true);
    }

    @Override
    public void showAlert(String message, String title, int type) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), message, title, type, true);
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread so the presenter may call this from a background thread.
        getActivity().runOnUiThread(()-> {
                        resetPasswordForm.setVisibility(View.GONE);
                        imgLoader.setVisibility(View.VISIBLE);});

    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        // Returns early when the fragment is detached; the posted runnable checks again because
        // the views may be unbound before it runs.
        if (activity == null) return;
        activity.runOnUiThread(()->  {if (imgLoader == null || resetPasswordForm == null) return;
                        imgLoader.setVisibility(View.GONE);
                        resetPasswordForm.setVisibility(View.VISIBLE);});

    }

    @Override
    public void chooseAuthType(LoginResponse response) {
    }

    @Override
    public void navigateToDashboard(LoginResponse response) {
    }

    @Override
    public void navigateToLogin() {
        // Builds the intent from the weakly held activity and passes it, with true, to the
        // registered navigation callback.
        Intent intent= new Intent(activityWeakReference.get(),LoginActivity.class);
        mCallback.navigateActivity(intent,true);
    }

    @Override
    public void navigateToAnswerSecurityQuestionActivity() {
    }

    @Override
    public void destroyFragment() {
    }

    @Override
    public void onChangeSuccessful(String message, String title, int what, View.OnClickListener listener) {
    }

    @Override
    public void navigateToPin() {
    }

    @Override
    public void navigateToChangePassword() {
    }

    @Override
    public void navigateToSetupSecurityQuestions() {

    }
}
