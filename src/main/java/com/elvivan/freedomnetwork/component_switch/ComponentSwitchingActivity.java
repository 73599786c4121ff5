/*
 * Host activity that shows a single setup or authentication fragment, chosen by the
 * "component_tag" extra. It passes the "data" AgentSetupRequest to that fragment as arguments, and
 * in the forgot-password case "data_pin" as well. onAttachFragment registers this activity as the
 * listener for each fragment type, and each success callback puts its result in an Intent, sets
 * RESULT_OK and finishes, so the caller gets the data as the activity result. It also carries out
 * fragment and activity navigation requests.
 */
package com.elvivan.freedomnetwork.component_switch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.authentication.ConfirmTransactionPin;
import com.elvivan.freedomnetwork.authentication.CreateTransactionPin;
import com.elvivan.freedomnetwork.authentication.ResetPassword;
import com.elvivan.freedomnetwork.interfaces.OnPasswordResetSuccess;
import com.elvivan.freedomnetwork.interfaces.OnTransactionPinCollected;
import com.elvivan.freedomnetwork.interfaces.PinCreationSuccess;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.ValidatePin;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.Constants;

public class ComponentSwitchingActivity extends AppCompatActivity implements OnFragmentNavigationRequestListener, OnPasswordResetSuccess, PinCreationSuccess, OnTransactionPinCollected {

    private static final String TAG = "Component Switch";
    /**
     * Stays 0 when the intent has no extras, and the switch then shows a fragment only if one of
     * the constants equals 0.
     */
    private int mComponentTag;
    private AgentSetupRequest mAgentSetupRequest;
    private ValidatePin mValidatePin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_component_switching);
        if (getIntent().getExtras() != null) {
            mComponentTag = getIntent().getExtras().getInt("component_tag");
            mAgentSetupRequest = getIntent().getParcelableExtra("data");
            mValidatePin = getIntent().getParcelableExtra("data_pin");
        }
        // On recreation, executePendingTransactions lets findFragmentById see the restored
        // fragment, which is removed before the switch adds a new one built from the current
        // extras.
        if (savedInstanceState != null) {
            getSupportFragmentManager().executePendingTransactions();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }
        switch (mComponentTag) {
            case Constants.SETUP_CHANGE_PASSWORD:
                Log.e(TAG, "Got into switch");
                Log.e(TAG, "Case is Setup Change Password");
                ResetPassword resetPassword = ResetPassword.newInstance();
                // navigateFragment wraps mAgentSetupRequest as the fragment's "data" argument.
                navigateFragment(resetPassword, mAgentSetupRequest);
                break;

            case Constants.CREATE_TRANSACTION_PIN:
                CreateTransactionPin createTransactionPin = CreateTransactionPin.newInstance();
                navigateFragment(createTransactionPin, mAgentSetupRequest);
                break;

            case Constants.CREATE_CONFIRM_TRANSACTION_PIN:
                ConfirmTransactionPin confirmTransactionPin = ConfirmTransactionPin.newInstance();
                navigateFragment(confirmTransactionPin, mAgentSetupRequest);
                break;
            case Constants.FORGOT_PASSWORD_CHANGE_PASSWORD:
                Log.e(TAG, "Got into switch");
                Log.e(TAG, "Case is Setup Change Password");
                ResetPassword forgotPasswordReset = ResetPassword.newInstance();
                // This case builds its own bundle and passes null to navigateFragment, because a
                // non-null request there would replace these arguments with a bundle that holds
                // only "data".
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", mAgentSetupRequest);
                bundle.putParcelable("data_pin", mValidatePin);
                bundle.putInt("component_tag", Constants.FORGOT_PASSWORD_CHANGE_PASSWORD);
                forgotPasswordReset.setArguments(bundle);
                navigateFragment(forgotPasswordReset, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ResetPassword) {
            ((ResetPassword) fragment).setOnpasswordResetSuccessListener(this);
        } else if (fragment instanceof CreateTransactionPin) {
            ((CreateTransactionPin) fragment).setOnPinCreationSuccess(this);
        } else if (fragment instanceof ConfirmTransactionPin) {
            ((ConfirmTransactionPin) fragment).setOnPinCreationSuccess(this);
        }
    }

    @Override
    public void navigateFragment(Fragment fragment, Object agentSetupRequest) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (agentSetupRequest != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", (Parcelable) agentSetupRequest);
            fragment.setArguments(bundle);
        }
        transaction.replace(R.id.fragment_container, fragment);
        transaction.setCustomAnimations(R.anim.left_in, R.anim.right_out);
        transaction.commit();
    }

    @Override
    public void navigateActivity(Intent intent, boolean finishActivity) {
        if (finishActivity) {
            // CLEAR_TASK together with NEW_TASK clears the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
        }
        startActivity(intent);
    }

    @Override
    public void showToolbar() {
        getSupportActionBar().show();
    }

    @Override
    public void hideToolbar() {
        getSupportActionBar().hide();
    }

    @Override
    public void onPasswordMisMatch(AgentSetupRequest request) {

    }

    @Override
    public void onPasswordMatch(AgentSetupRequest agentSetupRequest) {
        Intent intent = new Intent();
        intent.putExtra("data", agentSetupRequest);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void pinCollected(AgentSetupRequest agentSetupRequest) {
        Intent intent = new Intent();
        intent.putExtra("data", agentSetupRequest);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void pinMatchSuccessful(AgentSetupRequest request) {
        Intent intent = new Intent();
        intent.putExtra("data", request);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPinCollectionSuccess(String agentPin, String customerPin, int pinType) {
        Intent intent = new Intent();
        if (pinType == 400 || pinType == 604) {
            intent.putExtra("agent_pin", agentPin);
            intent.putExtra("customer_pin", customerPin);
        } else {
            intent.putExtra("agent_pin", agentPin);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
