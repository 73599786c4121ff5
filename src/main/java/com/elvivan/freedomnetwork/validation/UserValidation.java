/*
 * Shows the OTP entry screen for one of three validation flows and turns the entered code into a
 * ValidatePin request for UserValidationPresenterImpl. The hosting activity supplies the flow tag
 * and the request objects as fragment arguments, and onCreateView reads them. The OTP view's
 * completion listener stores the code, and the proceed button later reads it and fills in the
 * agent id for the current flow. The presenter drives the screen back through showProgress,
 * hideProgress and navigateToLogin. navigateToLogin ends the whole hosting activity with a result
 * instead of swapping fragments.
 */
package com.elvivan.freedomnetwork.validation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.interfaces.UserValidationListener;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.LoginRequest;
import com.elvivan.freedomnetwork.model.requests.ValidatePin;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Constants;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import java.lang.ref.WeakReference;

public class UserValidation extends Fragment implements ComponentSwitchCallback, UserValidationView {
  private static final String TAG = UserValidation.class.getSimpleName();
  private OnFragmentNavigationRequestListener mCallback;

  /**
   * Flow tag read from the "component_tag" argument; onViewClicked uses it to decide where the
   * agent id comes from.
   */
  private int mTag;
  private AgentSetupRequest mAgentSetupRequest;
  private LoginRequest mLoginRequest;

  /**
   * Both references are filled in onCreateView so the fragment does not hold the context or
   * activity strongly; get() returns null once they are collected, and that null is passed on to
   * AlertDialogUtilites as is.
   */
  private WeakReference<Activity> activityWeakReference;
  private WeakReference<Context> contextWeakReference;

  Unbinder unbinder;
  @BindView(R.id.img_loader)
  AllianceLoader imgLoader;
  @BindView(R.id.pin_validation_form)
  ConstraintLayout pinValidationForm;
  @BindView(R.id.title_pin_confirmation)
  TextView titlePinConfirmation;
  @BindView(R.id.txt_pin_validation_info)
  TextView txtPinValidationInfo;
  @BindView(R.id.pin_layout)
  LinearLayout pinLayout;

  @BindView(R.id.button_proceed)
  Button buttonProceed;
  @BindView(R.id.otp_view)
  OtpView otpView;

  /**
   * Stays null until the OTP view reports a finished code, and a later completion replaces it, so
   * proceed always sends the most recently completed code.
   */
  private String mPin;

  /**
   * Created at the end of onCreateView and released in onDestroyView, so it lives only as long as
   * the view.
   */
  private UserValidationPresenter presenter;
  private UserValidationListener userValidationListener;

  public static UserValidation newInstance() {
    return new UserValidation();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_pinvalidation, container, false);
    contextWeakReference = new WeakReference<>(getContext());
    activityWeakReference = new WeakReference<>(getActivity());
    // Binding has to come before any use of txtPinValidationInfo or otpView below, because those
    // fields are null until ButterKnife fills them.
    unbinder = ButterKnife.bind(this, view);
    // UserValidationActivity puts these keys for each validation tag; "data" and "login_request"
    // may hold null when the caller sent no such extra.
    Bundle args = getArguments();
    mTag = args.getInt("component_tag");
    mAgentSetupRequest = args.getParcelable("data");
    mLoginRequest = args.getParcelable("login_request");

    // Masks the number to its last four digits, for example "12345678" becomes "5678" and is shown
    // as "0******5678"; a number of four characters or fewer is shown whole, and a missing number
    // shows just "0******".
    String phoneNumber = DeviceDetails.phoneNumber == null ? "" : DeviceDetails.phoneNumber;
    phoneNumber = phoneNumber.length() > 4 ? phoneNumber.substring(phoneNumber.length() - 4) : phoneNumber;
    phoneNumber = "Kindly enter OTP code sent to your registered email and phone number  0******"+ phoneNumber + ". SMS charges may apply";
    txtPinValidationInfo.setText(phoneNumber);
    otpView.requestFocus();
    otpView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), "Clicked", true);
      }
    });
    otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
      @Override
      public void onOtpCompleted(String otp) {
        Log.d("onOtpCompleted=>", otp);
        mPin = otp;
      }
    });
    // Passing this as the view lets the presenter call the show/hide/navigate methods below.
    presenter = new UserValidationPresenterImpl(this, new UserValidationInteractorImpl());
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears the ButterKnife view fields, and then the presenter is released.
    unbinder.unbind();
    presenter.onDestroy();
  }

  @Override
  public void onActivityResultReturned(int requestCode, int resultCode, Intent intent) {

  }

  @OnClick({R.id.pin_layout, R.id.button_proceed})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.button_proceed:
        try {
          ValidatePin validatePin = new ValidatePin();
          validatePin.setPin(mPin);
          Log.e(TAG, "mTag is : " + mTag);
          // Only these three tags set an agent id; any other tag sends the request with the pin
          // alone. The first two read it from the setup request, and the login flow takes the
          // agent id held in DeviceDetails.
          switch (mTag) {
            case Constants.VALIDATE_PIN:
              Log.e(TAG, "It is Validate PIN: " + mAgentSetupRequest);
              validatePin.setAgentId(mAgentSetupRequest.getAgentId());
              break;
            case Constants.FORGOT_PASSWORD_CHANGE_PASSWORD:
              Log.e(TAG, "It is Forgot Password Validate PIN: " + mAgentSetupRequest);
              validatePin.setAgentId(mAgentSetupRequest.getAgentId());
              break;
            case Constants.VALIDATE_PIN_LOGIN:
              Log.e(TAG, "It is Login Validate PIN: " + mLoginRequest);
              validatePin.setAgentId(DeviceDetails.agentId);
              break;
          }
          presenter.validatePIN(validatePin);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case R.id.pin_layout:
        break;
    }
  }

  public void setOnFragmentNavigationRequestListener(LoginActivity listener) {
    mCallback = listener;
  }

  @Override
  public void showToast(String message) {
    AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
  }

  @Override
  public void showAlert(String title, String message, int resID) {
    AlertDialogUtilites.alert(activityWeakReference.get(), title, message, true);
  }

  @Override
  public void showProgress() {
    // The visibility swap is posted to the UI thread, so a presenter callback running on another
    // thread can still change the views.
    getActivity().runOnUiThread(() -> {
      pinValidationForm.setVisibility(View.GONE);
      imgLoader.setVisibility(View.VISIBLE);
    });
  }

  @Override
  public void hideProgress() {
    // Returns early when the fragment is detached, so a late callback does not reach a missing
    // activity.
    if (getActivity() == null) return;
    getActivity().runOnUiThread(() -> {
      imgLoader.setVisibility(View.GONE);
      pinValidationForm.setVisibility(View.VISIBLE);
    });
  }

  @Override
  public void navigateToLogin(ValidatePin validatePin, boolean isSuccess) {
    // Both branches put the ValidatePin under "data" and finish the host activity. Success sets
    // RESULT_OK and failure sets result code -53, so the caller tells them apart by the code
    // alone.
    if (isSuccess) {
      Intent returnIntent = new Intent();
      returnIntent.putExtra("data", validatePin);
      getActivity().setResult(Activity.RESULT_OK, returnIntent);
      getActivity().finish();
    } else {
      Intent returnIntent = new Intent();
      returnIntent.putExtra("data", validatePin);
      getActivity().setResult(-53, returnIntent);
      getActivity().finish();

    }
  }

  /**
   * Called from UserValidationActivity.onAttachFragment while the fragment is being attached.
   */
  public void setUserValidationListener(UserValidationActivity listener) {
    userValidationListener = listener;
  }
}
