/*
 * Collects the details for a deposit into a customer wallet and hands them to a confirmation
 * screen. On view creation it binds the layout and shows the recipient read from the shared static
 * DeviceDetails.nameInquiry9PSBResponse, together with the agent balance. Proceed checks the four
 * inputs in order and builds a DepositWithoutCodeRequest from them and the recipient data. It then
 * stores that request in DeviceDetails.depositWithoutCodeRequest and asks the navigation listener
 * to show Deposit9psbConfirm. Both back paths return to DepositFragment. A navigation listener
 * must be set through one of the setOnFragmentNavigationRequestListener overloads before any click
 * or back press, because mCallback is used without a null check.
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
import android.widget.RelativeLayout;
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
import com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode.DepositWithoutCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneResponse;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeResponse;
import com.elvivan.freedomnetwork.model.responses.AccountValidationResponse;
import com.elvivan.freedomnetwork.model.responses.CommissionResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class Deposit9spWithoutCode extends Fragment implements BackFragment, DepositView {
    /**
     * Binding returned by ButterKnife.bind; unbound in onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.txt_pin_validation_info)
    ImageView txtPinValidationInfo;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tradebalance)
    RelativeLayout tradebalance;
    @BindView(R.id.text_destination_account_name)
    TextView textDestinationAccountName;
    @BindView(R.id.text_destination_bank_details)
    TextView textDestinationBankDetails;
    @BindView(R.id.destination_details_layout)
    LinearLayout destinationDetailsLayout;
    @BindView(R.id.input_deposit_amount)
    EditText inputDepositAmount;
    @BindView(R.id.input_depositor_phone)
    EditText inputDepositorPhone;
    @BindView(R.id.input_narration)
    EditText inputNarration;
    @BindView(R.id.input_agentPin)
    EditText inputAgentPin;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.deposit_form)
    NestedScrollView depositForm;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    private DepositPresenter presenter;
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Recipient copied from DeviceDetails when the view is created; it may be null, and then
     * proceed fails inside its try block.
     */
    private NameInquiryPhoneResponse nameInquiryPhoneResponse;
    /**
     * Weak references let the toast and alert helpers reach the context and activity without this
     * fragment keeping them alive; get() can return null once they are collected.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;

    public Deposit9spWithoutCode() {
        // Required empty public constructor
    }
    public static Deposit9spWithoutCode newInstance() {
        return new Deposit9spWithoutCode();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit9sp_without_code, container, false);
        // The weak references are taken on each view creation, so they follow the activity the
        // fragment is attached to at that moment.
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // Binding must happen before updateDestinationDetails and setText below, because the
        // annotated view fields stay null until then.
        this.unbinder = ButterKnife.bind(this, view);
        this.nameInquiryPhoneResponse = DeviceDetails.nameInquiry9PSBResponse;
        updateDestinationDetails(nameInquiryPhoneResponse);
        // The agent balance comes from the shared static DeviceDetails and is formatted by
        // Utility.parseAmountWithCurrency with the argument 20 passed as is.
        textView.setText(Utility.parseAmountWithCurrency(DeviceDetails.agentBalance, 20));
        presenter = new DepositPresenterImpl(this,new DepositInteractorImpl());

        return view;
    }

    @OnClick({R.id.back, R.id.button_proceed})
    public void onViewClicked(View view) {
        // Both cases navigate through mCallback. In the back case a missing listener throws
        // uncaught, while in the proceed case the exception is caught by the handler below.
        switch (view.getId()) {
            case R.id.back:
                DepositFragment depositFragment = DepositFragment.newInstance();
                mCallback.navigateFragment(depositFragment, null);
                break;
            case R.id.button_proceed:
                // Every failure while building the request lands in the catch below, for example a
                // non-numeric amount such as "12a" from parseDouble or a null
                // nameInquiryPhoneResponse.
                try {
                    String depositorPhone = inputDepositorPhone.getText().toString().trim();
                    String amountStr = inputDepositAmount.getText().toString().trim();
                    String narration = inputNarration.getText().toString().trim();
                    String agentPin = inputAgentPin.getText().toString().trim();
                    // Fields are checked in the order amount, phone, narration, pin; only the
                    // first empty one gets an error, and the method returns without building a
                    // request.
                    if (amountStr.isEmpty()) {inputDepositAmount.setError("Enter amount"); return;}
                    else if (depositorPhone.isEmpty()){inputDepositorPhone.setError("Enter depositor phone number"); return;}
                    else if (narration.isEmpty()) {inputNarration.setError("Enter narration"); return;}
                    else if (agentPin.isEmpty()) {inputAgentPin.setError("Enter Agent pin"); return;}
                    DepositWithoutCodeRequest request = new DepositWithoutCodeRequest();
                    request.setAmount(Double.parseDouble(amountStr));
                    // The customer phone is read from DeviceDetails.nameInquiry9PSB, a different
                    // shared field from the response used for names and wallet number, so both
                    // must be set before proceed.
                    request.setCustomerPhone(DeviceDetails.nameInquiry9PSB.getMobileNumber());
                    request.setDepositorPhone(depositorPhone);
                    request.setFirstName(nameInquiryPhoneResponse.getFirstName());
                    request.setLastName(nameInquiryPhoneResponse.getLastName());
                    // A new request id is generated on every proceed tap, so tapping again after
                    // returning here produces a request with a different id.
                    request.setRequestId(Utility.generate9PSBRequestId());
                    request.setNarration(narration);
                    request.setWalletNumber(nameInquiryPhoneResponse.getAccountNumber());
                    request.setPin(agentPin);
                    // The request is passed on through this static field rather than fragment
                    // arguments, since navigateFragment is given null for its second argument.
                    DeviceDetails.depositWithoutCodeRequest= request;
                    navigateToConfirm();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    // Code 201 goes to the alert helper; the same message covers parse errors and
                    // missing recipient data alike.
                    showAlert("Error", "All fields are required", 201);
                }
                break;
        }
    }

    private void updateDestinationDetails(NameInquiryPhoneResponse nameInquiryPhoneResponse) {
        // With no recipient, the two text views keep whatever the layout set.
        if(nameInquiryPhoneResponse != null) {
            String fullName = nameInquiryPhoneResponse.getFirstName() + " " + nameInquiryPhoneResponse.getLastName();
            textDestinationAccountName.setText(fullName);
            // Builds "account | bank", e.g. account 1234567890 and bank name X give "1234567890 |
            // X".
            textDestinationBankDetails.setText(String.format("%s | %s", nameInquiryPhoneResponse.getAccountNumber(), DeviceDetails.bankName));
        }
    }

    private void navigateToConfirm(){
        Deposit9psbConfirm deposit9psbConfirm = Deposit9psbConfirm.newInstance();
        mCallback.navigateFragment(deposit9psbConfirm, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the views of the destroyed hierarchy; calling it a second time
        // without a new bind would throw.
        unbinder.unbind();
    }

    /**
     * Two overloads accept the two host activities and store either as the shared navigation
     * listener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        this.mCallback = callback;
    }
    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        this.mCallback = callback;
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code, true);
    }

    @Override
    public void update9PSBCodeResponse(ValidateCodeResponse response) {

    }

    @Override
    public void update9PSBNameInquiryResponse(NameInquiryPhoneResponse response) {

    }

    @Override
    public void updateNameInquiryResponse(AccountValidationResponse response) {

    }

    @Override
    public void onCommissionFetched(CommissionResponse response) {

    }

    @Override
    public void showProgress() {
        // Posting to the UI thread lets the presenter call this from a background thread; the form
        // is hidden while the loader shows.
        getActivity().runOnUiThread(() -> {
            depositForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // If the fragment is already detached there is no activity to post to, so the call is
        // skipped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            depositForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showSuccessfulDialog(boolean isView) {

    }

    @Override
    public boolean onBackPressed() {
        // A hardware back press goes to DepositFragment, the same screen as the toolbar back icon.
        DepositFragment depositFragment = DepositFragment.newInstance();
        mCallback.navigateFragment(depositFragment, null);
        // Returning true tells the back-handling library that this fragment consumed the press.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told in onDestroy, after the view has already been unbound in
        // onDestroyView.
        presenter.onDestroy();
    }
    @Override
    public int getBackPriority() {
        // Priority 0 is the value this fragment reports to the back-handling library when it
        // orders fragments that handle back presses.
        return 0;
    }
}
