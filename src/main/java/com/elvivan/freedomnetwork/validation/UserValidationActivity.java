/*
 * Hosts a single fragment chosen by the "component_tag" extra and returns the outcome to the
 * activity that started it. onCreate copies the extras into fields and builds an argument bundle
 * for the chosen fragment (transaction PIN creation, one of three OTP validations, or password
 * reset). It then places that fragment in fragment_container. When a UserValidation fragment
 * attaches, the activity keeps it as the receiver of forwarded activity results and registers
 * itself as its listener. onSuccess and onFailure end the activity with a result, using the same
 * "data" key as UserValidation.navigateToLogin.
 */
package com.elvivan.freedomnetwork.validation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.authentication.CreateTransactionPin;
import com.elvivan.freedomnetwork.authentication.ResetPassword;
import com.elvivan.freedomnetwork.interfaces.ComponenetSwitchListener;
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.interfaces.UserValidationListener;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.LoginRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.Constants;

public class UserValidationActivity extends AppCompatActivity implements OnFragmentNavigationRequestListener,
        ComponenetSwitchListener, UserValidationListener {

  /**
   * Stays 0 when the intent carries no extras, and the switch in onCreate then creates only
   * whatever case matches 0.
   */
  private int mComponentTag;
  private AgentSetupRequest mAgentSetupRequest;
  private LoginRequest mLoginRequest;
  private String mAgentId;
  private ComponentSwitchCallback componentSwitchCallback;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pin_validation);

    // Only one case in the switch below fills this bundle, and it becomes that fragment's
    // arguments.
    Bundle args = new Bundle();
    if (getIntent().getExtras() != null) {
      mComponentTag = getIntent().getExtras().getInt("component_tag");
      mAgentSetupRequest = getIntent().getParcelableExtra("data");
      mLoginRequest = getIntent().getParcelableExtra("login_request");
      mAgentId = getIntent().getStringExtra("agent_id");
    }

    // On recreation the fragment manager restores the old fragment; pending transactions are run
    // first so findFragmentById can see it. It is then removed so the switch below adds a fresh
    // fragment built from the current extras, rather than placing one on top of the other.
    if(savedInstanceState != null) {
      getSupportFragmentManager().executePendingTransactions();
      Fragment mainFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
      if(mainFrag != null) {
        getSupportFragmentManager().beginTransaction().remove(mainFrag).commit();
      }
    }

    // show the fragment for the requested component
    switch (mComponentTag) {
      // Example: the VALIDATE_PIN_LOGIN tag builds a UserValidation whose arguments hold both
      // requests and component_tag VALIDATE_PIN_LOGIN. The agent id then comes from DeviceDetails
      // when proceed is pressed, and an unmatched tag adds no fragment.
      case Constants.CREATE_TRANSACTION_PIN: {
        CreateTransactionPin createTransactionPin = CreateTransactionPin.newInstance();
        args.putParcelable("data", mAgentSetupRequest);
        navigateFragment(createTransactionPin, args);
      }
      break;
      case Constants.FORGOT_PASSWORD_CHANGE_PASSWORD: {
        UserValidation pinValidation = UserValidation.newInstance();
        args.putParcelable("data", mAgentSetupRequest);
        args.putParcelable("login_request", mLoginRequest);
        args.putInt("component_tag", Constants.FORGOT_PASSWORD_CHANGE_PASSWORD);
        navigateFragment(pinValidation, args);
      }
      break;
      case Constants.VALIDATE_PIN_LOGIN: {
        UserValidation pinValidation = UserValidation.newInstance();
        args.putParcelable("data", mAgentSetupRequest);
        args.putParcelable("login_request", mLoginRequest);
        args.putInt("component_tag", Constants.VALIDATE_PIN_LOGIN);
        navigateFragment(pinValidation, args);
      }
      break;
      case Constants.VALIDATE_PIN: {
        UserValidation pinValidation = UserValidation.newInstance();
        args.putParcelable("data", mAgentSetupRequest);
        args.putParcelable("login_request", mLoginRequest);
        args.putInt("component_tag", Constants.VALIDATE_PIN);
        navigateFragment(pinValidation, args);
      }
      break;
      case Constants.SETUP_CHANGE_PASSWORD: {
        ResetPassword resetPassword = ResetPassword.newInstance();
        args.putParcelable("data", mAgentSetupRequest);
        args.putString("agent_id", mAgentId);
        navigateFragment(resetPassword, args);
      }
      break;
    }
  }

  @Override
  public void navigateFragment(Fragment fragment, Object data) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    if (data != null) {
      fragment.setArguments((Bundle) data);
    }
    // Replacing rather than adding keeps at most one fragment in the container.
    transaction.replace(R.id.fragment_container, fragment);
    transaction.setCustomAnimations(R.anim.left_in, R.anim.right_out);
    transaction.commit();
  }

  @Override
  public void navigateActivity(Intent intent, boolean isFinish) {
    // With isFinish set, the flags clear the current task so the started activity begins a new
    // one, and this activity is finished before the start call.
    if (isFinish) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
              Intent.FLAG_ACTIVITY_CLEAR_TASK);
      finish();
    }
    startActivity(intent);
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    // Only UserValidation fragments are wired up, so componentSwitchCallback stays unset while
    // another fragment type is hosted.
    if (fragment instanceof UserValidation) {
      UserValidation frag = (UserValidation) fragment;
      componentSwitchCallback = frag;
      frag.setUserValidationListener(this);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.e("LoginActivity", "Result Received: " + requestCode + " " + resultCode);
    // Forwards every result to the attached UserValidation fragment, whose
    // onActivityResultReturned does nothing.
    componentSwitchCallback.onActivityResultReturned(requestCode, resultCode, data);
  }

  @Override
  public void onSuccess(String data) {
    // Puts the string under "data" and ends with RESULT_OK, the same key and code the fragment
    // uses for a successful validation.
    Intent returnIntent = new Intent();
    returnIntent.putExtra("data", data);
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
  }

  @Override
  public void onFailure(String data) {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("data", data);
    // Uses the same -53 code as the fragment's failure branch, so the caller handles both failure
    // paths alike.
    setResult(-53, returnIntent);
    finish();
  }

  @Override
  public void hideToolbar() {

  }

  @Override
  public void showToolbar() {

  }
}
