/*
 * Lets the user pick a bank and routes to the matching account-opening screen. WEMA goes to
 * WemaAccountOpen, Stanbic shows a Get OTP button that opens StanbicAccountOpen, and every other
 * bank goes to SanefAccountFragment. The bank spinner writes the chosen name and code into
 * DeviceDetails, where the success and failure dialogs here read them back. As a
 * BankAccountOpenView, it swaps the form for the loader and shows presenter results as dialogs.
 * The navigation listener must be set before the view is created, and all four bound clicks arrive
 * through one handler keyed by view id.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.model.requests.BvnValidationRequest;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class BvnValidationFragment extends Fragment implements BackFragment, BankAccountOpenView {

    private static final String TAG = "BvnValidationFragment";
    /**
     * ButterKnife.bind returns this in onCreateView, and onDestroyView releases it. The bound view
     * fields hold views only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.button_next_gtb_bvn)
    Button buttonNext;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.gtb_bvn_validation_form_a)
    ConstraintLayout bvnFormA;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.gtb_bvn_selector)
    MaterialSpinner bvnSelector;
    @BindView(R.id.gtb_bvn_selector_wrapper)
    LinearLayout bvn_selector_wrapper;
    @BindView(R.id.input_gtb_bvn)
    EditText inputBvn;
    @BindView(R.id.button_validate_gtb_bvn)
    Button buttonValidateBvn;
    @BindView(R.id.bank_spinner)
    MaterialSpinner bankSpinner;
    @BindView(R.id.button_get_otp)
    Button buttonGetOtp;
    @BindView(R.id.input_otp_phone_number)
    EditText inputOtp;
    /**
     * One of the setOnFragmentNavigationRequestListener overloads sets this. onCreateView, the
     * back handlers and every navigation step use it directly, so it must be set before the
     * fragment's view is created.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Both references are taken in onCreateView. The toast and the OTP dialog use the context, and
     * the alert uses the activity.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    /**
     * This is the last item picked on the BVN selector; only its match against Yes is ever read.
     */
    private String bvnOption;
    /**
     * The bank spinner fills both values, and both stay null until a bank is picked. Only the name
     * decides where Next leads.
     */
    private String mBankName, mBankCode;

    public BvnValidationFragment() {
    }

    public static BvnValidationFragment newInstance() {
        return new BvnValidationFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bvn_validation, container, false);

        // initialize weakReference and go from here
        this.contextWeakReference = new WeakReference<>(getContext());
        this.activityWeakReference = new WeakReference<>(getActivity());

        // bind the view
        unbinder = ButterKnife.bind(this, view);

        // This line and the spinner setup below rely on earlier steps. mCallback must already be
        // set, or this throws a NullPointerException. The spinner listeners touch bound views,
        // which exist only after ButterKnife.bind above.
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.bvn_validation));

        // setup spinners
        setupSpinners();

        return view;
    }

    @Override
    public void destroyFragment() {
        // Closing this screen returns to the dashboard activity through the navigation listener,
        // just as the back arrow and system back do.
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
    }

    @OnClick({R.id.back, R.id.button_get_otp, R.id.button_next_gtb_bvn, R.id.button_validate_gtb_bvn})
    public void onViewClicked(View view) {
        // The back arrow and three buttons share this handler. Any other id reaching it throws
        // from the default branch.
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent(getContext(), DashboardActivity.class);
                mCallback.navigateActivity(intent, true);
                break;
            case R.id.button_get_otp:
                // Stanbic path: the Get OTP button opens StanbicAccountOpen directly and sends no
                // OTP request from here. If the fragment transaction throws, the stack trace is
                // printed and the user stays on this screen.
                try {
                    // proceed to open Stanbic Account
                    StanbicAccountOpen stanbicAccountOpen = StanbicAccountOpen.newInstance();
                    mCallback.navigateFragment(stanbicAccountOpen, null);
                } catch (Exception e) { e.printStackTrace(); }
                break;
            case R.id.button_next_gtb_bvn:
                // mBankName is null until a bank is picked, so a Next tap before that takes the
                // non-WEMA path.
                if ("WEMA Bank Plc".equalsIgnoreCase(mBankName)) {
                    // open WEMA Account
                    WemaAccountOpen fragment = WemaAccountOpen.newInstance();
                    mCallback.navigateFragment(fragment, null);
                } else {
                    SanefAccountFragment sanefAccountFragment = SanefAccountFragment.newInstance();
                    mCallback.navigateFragment(sanefAccountFragment, null);
                }
                break;
            case R.id.button_validate_gtb_bvn:
                try {
                    // Surrounding spaces are trimmed first. For example, " 12345678901 " becomes
                    // 11 characters and passes, while "1234567890" has 10 and gets the error.
                    String bvnText = inputBvn.getText().toString().trim();
                    // Eleven characters is the only length accepted; anything else marks the field
                    // with an error.
                    if (bvnText.length() == 11) {
                        BvnValidationRequest request = new BvnValidationRequest();
                        request.setBvn(bvnText);
                    } else {
                        inputBvn.setError("Invalid BVN Number");
                    }
                } catch (Exception e) { e.printStackTrace(); }
                break;
            default:
                // The binding for this fragment attaches the handler only to the four ids above,
                // so this branch is reached only if other views are wired to it.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * There are two overloads for the two host activities. Each assignment compiles only because
     * that activity implements OnFragmentNavigationRequestListener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        mCallback = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity) {
        mCallback = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and removes the four click listeners. Calling unbind a
        // second time throws.
        unbinder.unbind();
    }

    public void setupSpinners() {
        // bvn options
        String[] bvnItems =  getResources().getStringArray(R.array.bvn_selector);
        bvnSelector.setItems(bvnItems);
        bvnSelector.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>)
                (view, position, id, item) -> {
                    this.bvnOption = item;

                    // The match ignores case, so "yes" or "YES" also show the BVN field.
                    if (bvnOption.equalsIgnoreCase("Yes")) {
                        // show bvn field for input and proceed
                        inputBvn.setVisibility(View.VISIBLE);
                        buttonValidateBvn.setVisibility(View.VISIBLE);
                        buttonNext.setVisibility(View.GONE);
                        // hide otp option
                        inputOtp.setVisibility(View.GONE);
                        buttonGetOtp.setVisibility(View.GONE);
                    } else {
                        // no BVN validation, just navigate to next fragment
                        inputBvn.setVisibility(View.GONE);
                        buttonValidateBvn.setVisibility(View.GONE);
                        buttonNext.setVisibility(View.VISIBLE);
                        // hide otp option
                        inputOtp.setVisibility(View.GONE);
                        buttonGetOtp.setVisibility(View.GONE);
                    }

                    Log.e(TAG, "BVN Option: " + bvnOption);
                });

        // banks
        String[] banks =  getResources().getStringArray(R.array.bank_names);
        // Picking a bank stores its name and code in this fragment and in DeviceDetails, then sets
        // which action button that bank gets.
        bankSpinner.setItems(banks);
        bankSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>)
                (view, position, id, item) -> {
                    this.mBankName = item;
                    // The code comes from the lookup keyed by bank name, built over the CBN
                    // short-code array.
                    this.mBankCode = Utility.bankMap(R.array.bank_cbn_short_codes).get(mBankName);

                    Log.e(TAG, "Bank Code: " + mBankCode);
                    Log.e(TAG, "Bank Name: " + mBankName);

                    // update bank name globally
                    DeviceDetails.bankCode = mBankCode;
                    DeviceDetails.bankName = mBankName;

                    // The three branches differ only in the action shown. WEMA and all other banks
                    // show Next, and the click handler then splits them by name; Stanbic shows Get
                    // OTP instead. For every bank, the BVN field, the Validate button, the
                    // selector wrapper and the OTP field are hidden.
                    if (mBankName.equalsIgnoreCase("WEMA Bank Plc")) {
                        // show next button
                        buttonNext.setVisibility(View.VISIBLE);
                        inputBvn.setVisibility(View.GONE);
                        buttonValidateBvn.setVisibility(View.GONE);
                        bvn_selector_wrapper.setVisibility(View.GONE);
                        // hide otp option
                        inputOtp.setVisibility(View.GONE);
                        buttonGetOtp.setVisibility(View.GONE);
                    } else if (mBankName.equalsIgnoreCase("Stanbic IBTC Plc")) {
                        // show only the OTP button, which leads to account opening
                        inputOtp.setVisibility(View.GONE);
                        buttonGetOtp.setVisibility(View.VISIBLE);
                        buttonNext.setVisibility(View.GONE);
                        inputBvn.setVisibility(View.GONE);
                        buttonValidateBvn.setVisibility(View.GONE);
                        bvn_selector_wrapper.setVisibility(View.GONE);
                    } else {
                        // other banks: show only the next button
                        inputBvn.setVisibility(View.GONE);
                        buttonValidateBvn.setVisibility(View.GONE);
                        buttonNext.setVisibility(View.VISIBLE);
                        bvn_selector_wrapper.setVisibility(View.GONE);
                        // hide otp option
                        inputOtp.setVisibility(View.GONE);
                        buttonGetOtp.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public boolean onBackPressed() {
        // System back acts like the toolbar arrow and goes to the dashboard. Returning true tells
        // the fragment-back library that the press was handled.
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    /**
     * The success text names the bank from DeviceDetails.bankName, which the bank spinner set. The
     * dialog is shown with this fragment as the target for its result.
     */
    @Override
    public void onGtbankAccountOpenSuccessful() {
        // show success message
        TransactionSuccess
                .newInstance("Successful", "Your " + DeviceDetails.bankName + " account has been opened successfully", "",
                        "Successful")
                .showForRersult(this, 812);
    }

    /**
     * The failure dialog takes its first argument from DeviceDetails.respDesc and names the bank
     * from DeviceDetails.bankName. Both values are shared fields written outside this method.
     */
    @Override
    public void onGtbankAccountOpenFailed() {
        // show failure message
        TransactionFailed
                .newInstance(DeviceDetails.respDesc, "Could not complete " + DeviceDetails.bankName + " account opening",
                        "Please try again", false).showForRersult(this, 812);
    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener listener) {

    }

    /**
     * The response and its response item must be non-null. The OTP reference goes into
     * DeviceDetails.otpRef, so it stays available after this fragment is gone. The dialog shows
     * the API's friendly message, and the Ok button runs the listener passed in.
     */
    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener listener) {
        // store OTP Reference globally
        DeviceDetails.otpRef = response.getResponseItem().getReference();

        // show response
        AlertDialogUtilites.showAlert3(contextWeakReference.get(), "OTP Request", response.getApiResponse().getFriendlyMessage(),
                "Ok", listener, true);
    }

    @Override
    public void navigateToAcctOpen() {
        // proceed to open account
        StanbicAccountOpen stanbicAccountOpen = StanbicAccountOpen.newInstance();
        mCallback.navigateFragment(stanbicAccountOpen, null);
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int responseCode) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, responseCode, true);
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread, so it can be called from any thread; the form is hidden while
        // the loader shows.
        getActivity().runOnUiThread(() -> {
            bvnFormA.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns early once the fragment is detached, because getActivity is then null. Otherwise
        // it undoes showProgress on the UI thread.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            bvnFormA.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * Photo updates have no effect on this screen.
     */
    @Override
    public void updatePhoto(String base64, int sizeInKb) {
        // do nothing here
    }
}
