/*
 * Finishes a Stanbic account opening by collecting a one-time password and submitting it. An
 * earlier screen builds the request object and leaves it in
 * DeviceDetails.stanbicAccountOpenRequest. On submit, the fragment adds the OTP and its reference
 * to that object and passes it to a presenter, which it builds with itself as the
 * BankAccountOpenView. Result dialogs use request code 812 for success. An OK result for 812,
 * arriving as a dialog result or an activity result, opens DashboardActivity. Back always returns
 * to StanbicAccountOpen, so mCallback must be set before any button, result or back press is
 * handled.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.base_interfaces.ActivityResultListener;
import com.elvivan.freedomnetwork.base_interfaces.ActivityWorkFlowListener;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dialogs.AccountpenSuccess;
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.model.requests.StanbicAccountOpenRequest;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class StanbicUploadFragment extends Fragment implements ActivityResultListener, BankAccountOpenView, BackFragment, DialogFragmentResultable.Callback {
    private static final String TAG = StanbicUploadFragment.class.getSimpleName();
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that, the
     * bound view fields are null.
     */
    Unbinder unbinder;
    /**
     * Assigned by both pairs of setter overloads below, which all write this same field.
     */
    private ActivityWorkFlowListener listener;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.stanbic_otp_view)
    OtpView otpView;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.upload_form)
    NestedScrollView uploadForm;
    @BindView(R.id.layoutPageOne)
    LinearLayout layoutPageOne;

    /**
     * Navigation target for back, submit results and destroyFragment; set through
     * setOnFragmentNavigationRequestListener before any of those run.
     */
    private OnFragmentNavigationRequestListener mCallback ;
    private BankAccountOpenPresenter presenter;

    /**
     * Taken in onCreateView and used for alerts and dashboard intents; get() returns null once the
     * activity has been collected.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Replaced in onCreateView by the shared request, so setOtp and setOtpReference change the
     * object the earlier screen filled.
     */
    private StanbicAccountOpenRequest mAccountOpening = new StanbicAccountOpenRequest();
    /**
     * Holds the last value OtpView reported as complete, and stays null if it never completed
     * before submit.
     */
    String strOtp;

    public StanbicUploadFragment() {
        // Required empty public constructor
    }

    public static StanbicUploadFragment newInstance() {
        return new StanbicUploadFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stanbic_upload, container, false);
        this.activityWeakReference = new WeakReference(this.getActivity());
        // A new presenter is built on every view creation and is given this fragment as the view
        // it reports to.
        presenter = new BankAccountOpenPresenterImpl(this, new BankAccountOpenInteractorImpl());

        unbinder = ButterKnife.bind(this, view);
        mAccountOpening = DeviceDetails.stanbicAccountOpenRequest;
        toolbarTitle.setText("Enter OTP");

        // strOtp is only written here, so submit sends whatever this listener last delivered.
        otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {
                Log.d("onOtpCompleted=>", otp);
                strOtp = otp;
            }
        });

        return view;
    }

    @Override
    public void destroyFragment() {
        Intent acctOpenIntent = new Intent(getContext(), DashboardActivity.class);
        this.mCallback.navigateActivity(acctOpenIntent, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Any id other than back or submit throws, even though only those two views are wired to this
     * method.
     */
    @OnClick({R.id.back, R.id.button_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                // The reference is only copied when present; otherwise the request keeps whatever
                // otpReference it already had.
                if (DeviceDetails.otpRef != null) {
                    String otpRef = DeviceDetails.otpRef;
                    mAccountOpening.setOtpReference(otpRef);
                }
                mAccountOpening.setOtp(strOtp);
                // Logs the whole request, OTP included, at error level.
                Log.e(TAG, mAccountOpening.toString());
                presenter.openStanbicAccount(mAccountOpening);
                break;
            case R.id.back:
                // Same navigation as onBackPressed: a fresh form fragment replaces this one.
                StanbicAccountOpen stanbicAccountOpen = StanbicAccountOpen.newInstance();
                this.mCallback.navigateFragment(stanbicAccountOpen, null);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 812 is the one the success dialogs use; other codes and non-OK results fall through
        // with no action.
        if (requestCode == 812) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(getContext(), DashboardActivity.class);
                mCallback.navigateActivity(intent, true);
            }
        }
    }

    @Override
    public void navigateToAcctOpen() {

    }

    @Override
    public void onGtbankAccountOpenSuccessful() {
        // Uses the TransactionFailed dialog with a success title and flag true. Code 812 means
        // that confirming it leads to the dashboard.
        TransactionFailed dialog = TransactionFailed.newInstance("Successful",
                "Your " + DeviceDetails.bankName+" account has been opened successfully", "Account Number: ", true);
        dialog.showForRersult(this, 812);
    }

    @Override
    public void onGtbankAccountOpenFailed() {
        TransactionFailed dialog = TransactionFailed.newInstance(DeviceDetails.respDesc,
                "Could not complete " + DeviceDetails.bankName+" account opening", "Please try again", false);
        // Code 811 is not acted on in onDialogResult or onActivityResult, so the user stays on the
        // OTP screen to retry.
        dialog.showForRersult(this, 811);
    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener listener) {
        // Reads the account number from the response item, so a response without one fails here
        // before any dialog appears.
        String accountNumber= response.getResponseItem().getAccountNumber();
        // The name is taken from the request, and the date and time come from the device at the
        // moment the dialog is built.
        AccountpenSuccess accountpenSuccess = AccountpenSuccess.newInstance("Account Opening",
                mAccountOpening.getFirstName()+" "+mAccountOpening.getLastName(),
                accountNumber, DeviceDetails.bankName, Utility.currentDate(), Utility.currentTime(),
                "Successful");
        accountpenSuccess.showForRersult(this, 812);
    }

    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener listener) {

    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // Cancel or other non-OK results do nothing, whatever the request code.
        if (resultCode != Activity.RESULT_OK) { return; }
        if (requestCode == 812) {
            // Built from the weakly held activity; a collected activity gives a null context to
            // the Intent.
            Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
            mCallback.navigateActivity(intent, true);
        }

    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        // Sends results from the host activity through the same 812 check used for this fragment's
        // own results.
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updatePhoto(String base64Photo, int requestCode) {
    }

    public void setOnActivityWorkFlowListener(HomeActivity workFlowListener){
        this.listener = workFlowListener;
    }
    public void setOnActivityWorkFlowListener(DashboardActivity workFlowListener){
        this.listener = workFlowListener;
    }



    @Override
    public void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code, true);
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showProgress() {
        // getActivity is null once the fragment is detached, so a late presenter call is dropped.
        Activity activity = getActivity();
        if (activity == null) { return; }
        activity.runOnUiThread(()-> {
            // The lambda runs later, after unbind may have nulled the views, hence this second
            // check inside it.
            if (uploadForm == null || imgLoader == null) { return; }
            uploadForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);

        });
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) { return; }
        activity.runOnUiThread(()-> {
            // Same guard as in showProgress; the form reappears only while the views are still
            // bound.
            if (uploadForm == null || imgLoader == null) { return; }
            imgLoader.setVisibility(View.GONE);
            uploadForm.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public boolean onBackPressed() {
        StanbicAccountOpen stanbicAccountOpen = StanbicAccountOpen.newInstance();
        this.mCallback.navigateFragment(stanbicAccountOpen, null);
        // Returning true marks the back press as handled, so the host does not also act on it.
        return true;
    }
    @Override
    public int getBackPriority() {
        // Back priority 0 for the BackFragment handling.
        return 0;
    }

    /**
     * One overload per host activity type; both store the host as the navigation listener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback){
        this.mCallback = callback;
    }
    public void setOnFragmentNavigationRequestListener(DashboardActivity callback){
        this.mCallback = callback;
    }

    /**
     * These overloads write the same listener field as setOnActivityWorkFlowListener.
     */
    public void setOnEmvTransactionFlowListener(HomeActivity workFlowListener){
        this.listener = workFlowListener;
    }
    public void setOnEmvTransactionFlowListener(DashboardActivity workFlowListener){
        this.listener = workFlowListener;
    }

}
