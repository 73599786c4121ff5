/*
 * Runs the second deposit step, for an account that DepositFragment has already validated. It
 * shows the account name and number with the bank name from DeviceDetails, collects the amount,
 * depositor name and phone, narration and agent PIN, and asks DepositPresenter for the commission.
 * It moves on only in onCommissionFetched, which bundles the validation response, the filled
 * DepositRequest and the commission for DepositFragmentC. The account arrives as the
 * "account_details" argument that DepositFragment bundles, and the bank code comes from
 * DeviceDetails.backCode. Back, by the arrow or the system key, asks mCallback to show a new
 * DepositFragment.
 */
package com.elvivan.freedomnetwork.deposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneResponse;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeResponse;
import com.elvivan.freedomnetwork.model.requests.CommissionRequest;
import com.elvivan.freedomnetwork.model.requests.DepositRequest;
import com.elvivan.freedomnetwork.model.responses.AccountValidationResponse;
import com.elvivan.freedomnetwork.model.responses.CommissionResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class DepositFragmentB extends Fragment implements BackFragment, DepositView {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.text_destination_account_name)
    TextView textDestinationAccountName;
    @BindView(R.id.text_destination_bank_details)
    TextView textDestinationBankDetails;
    @BindView(R.id.destination_details_layout)
    LinearLayout destinationDetailsLayout;
    @BindView(R.id.input_deposit_amount)
    EditText inputDepositAmount;
    @BindView(R.id.input_depositor_name)
    EditText inputDepositorName;
    /**
     * Must pass the 11-character check in valiateNumber before any other field is read.
     */
    @BindView(R.id.input_depositor_phone)
    EditText inputDepositorPhone;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    /**
     * Sent as typed, after trimming, as the agent PIN in the DepositRequest.
     */
    @BindView(R.id.input_agentPin)
    EditText inputAgentPin;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.deposit_form)
    NestedScrollView depositForm;
    @BindView(R.id.input_narration)
    EditText inputNarration;

    /**
     * Null until one of the setOnFragmentNavigationRequestListener overloads runs; back navigation
     * and onCommissionFetched both use it.
     */
    private OnFragmentNavigationRequestListener mCallback;

    /**
     * One request per fragment instance, overwritten field by field on each proceed; this same
     * object is bundled for DepositFragmentC.
     */
    private DepositRequest depositRequest = new DepositRequest();
    /**
     * Carries the amount as the raw text and the type "SAVING" for the commission lookup.
     */
    private CommissionRequest commissionRequest = new CommissionRequest();
    /**
     * Null when the fragment was created without arguments; proceed then throws on
     * getAccountNumber and ends in the "All fields are required" alert.
     */
    private AccountValidationResponse mAccountValidationResponse;
    private DepositPresenter presenter;
    private Unbinder unbinder;

    /**
     * Taken in onCreateView and read by showToast and showAlert, so those calls pass null once the
     * context or activity has been collected.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;

    public DepositFragmentB() {
        // Required empty public constructor
    }

    public static DepositFragmentB newInstance() {
        return new DepositFragmentB();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_deposit_fragment_b, container, false);

        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());


        // The bound fields, such as textView below, stay null until this call.
        unbinder = ButterKnife.bind(this, view);
        textView.setText(Utility.parseAmountWithCurrency(DeviceDetails.agentBalance, 20));

        // Without arguments, the destination views stay empty and mAccountValidationResponse stays
        // null.
        if(getArguments() != null){
            mAccountValidationResponse = getArguments().getParcelable("account_details");
            updateDestinationDetails(mAccountValidationResponse);
        }
        // Created after binding; proceed uses it, and onDestroy releases it.
        presenter = new DepositPresenterImpl(this, new DepositInteractorImpl());
        return view;
    }

    /**
     * Shows the account name and "number | bank". For example, number 0123456789 with bank name
     * "Bank A" gives "0123456789 | Bank A". A null response leaves both views as they are.
     */
    private void updateDestinationDetails(AccountValidationResponse accountValidationResponse) {
        if (accountValidationResponse != null) {
            String name = accountValidationResponse.getAccountName();
            textDestinationAccountName.setText(name);
            textDestinationBankDetails.setText(String.format("%s | %s", accountValidationResponse.getAccountNumber(), DeviceDetails.bankName));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings made in onCreateView, so the view fields are null from here on.
        unbinder.unbind();
    }

    @OnClick({R.id.back, R.id.button_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // A new DepositFragment is shown, so its bank and option selections start empty
                // again.
                DepositFragment fragment = DepositFragment.newInstance();
                mCallback.navigateFragment(fragment, null);
                break;
            case R.id.button_proceed:
                // When the phone check fails, the click does nothing more here.
                if (valiateNumber()) {
                    try {

                        // All inputs are trimmed before use.
                        String amount = inputDepositAmount.getText().toString().trim();
                        String depositorName = inputDepositorName.getText().toString().trim();
                        String depositorContact = inputDepositorPhone.getText().toString().trim();
                        String description = inputNarration.getText().toString().trim();
                        String ownPin = inputAgentPin.getText().toString().trim();

                        depositRequest.setCreditAccount(mAccountValidationResponse.getAccountNumber());
                        depositRequest.setCustomerName(mAccountValidationResponse.getAccountName());
                        // Double.valueOf throws NumberFormatException on empty or non-numeric text
                        // such as "" or "5k", which lands in the catch; "2500" becomes 2500.0.
                        depositRequest.setAmount(Double.valueOf(amount));
                        depositRequest.setNarration(description);
                        depositRequest.setAgentPin(ownPin);
                        depositRequest.setDepositorName(depositorName);
                        depositRequest.setDepositorPhone(depositorContact);
                        // Uses the code that DepositFragment stored in DeviceDetails before it
                        // validated the account.
                        depositRequest.setBankCode(DeviceDetails.backCode);

                        // The commission request keeps the amount as text, while the deposit
                        // request holds the parsed number.
                        commissionRequest.setAmount(amount);
                        commissionRequest.setTransactionType("SAVING");
                        // getCommission is called only when isValidFields() returns false; a true
                        // result shows the alert instead.
                        if (!depositRequest.isValidFields()) {
                            presenter.getCommission(commissionRequest);
                        }else {
                            showAlert("Error", "All fields are required", 201);
                        }
                    }catch (Exception e){
                        // A parse failure or a missing account response both end in the same "All
                        // fields are required" alert with code 201.
                        e.printStackTrace();
                        showAlert("Error", "All fields are required", 201);
                    }

                }
                break;
        }
    }

    private boolean valiateNumber() {
        // Passes the required length 11 and the depositor phone field to
        // Utility.isTextFieldLengthValid.
        return Utility.isTextFieldLengthValid(11, inputDepositorPhone);
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    /**
     * Starts step three only after the commission arrives, bundling the account under
     * "account_validation", the request under "deposit_request" and the commission under
     * "commission".
     */
    @Override
    public void onCommissionFetched(CommissionResponse commissionResponse) {
        DepositFragmentC fragment = DepositFragmentC.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account_validation", mAccountValidationResponse);
        bundle.putParcelable("deposit_request", depositRequest);
        bundle.putParcelable("commission", commissionResponse);
        mCallback.navigateFragment(fragment, bundle);
    }

    @Override
    public boolean onBackPressed() {
        // Goes to the same destination as the back arrow; returning true marks the press as
        // handled here.
        DepositFragment fragment = DepositFragment.newInstance();
        mCallback.navigateFragment(fragment, null);
        return true;
    }

    @Override
    public void updateNameInquiryResponse(AccountValidationResponse accountValidationResponse) {

    }

    @Override
    public void update9PSBNameInquiryResponse(NameInquiryPhoneResponse nameInquiryPhoneResponse) {

    }

    @Override
    public void update9PSBCodeResponse(ValidateCodeResponse validateCodeResponse) {

    }

    @Override
    public void showToast(String msg) {
        // call utility method
        AlertDialogUtilites.showToast(contextWeakReference.get(), msg, true);
    }

    @Override
    public void showAlert(String title, String msg, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, msg, code, true);
    }

    @Override
    public void showProgress() {
        // Hides the form and shows the loader on the UI thread.
        getActivity().runOnUiThread(() -> {
            depositForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns at once when the fragment is detached, so a late reply does not touch the views.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            depositForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showSuccessfulDialog(boolean eligible) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView in the fragment lifecycle and lets the presenter release what
        // it holds.
        presenter.onDestroy();
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
