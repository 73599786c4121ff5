/*
 * Runs the first step of an agent deposit. The agent picks a bank and enters an account number,
 * or, for the bank whose code is 9PSB, a phone number with an optional deposit code; the fragment
 * checks the length and hands a request to DepositPresenter. The presenter answers through the
 * DepositView callbacks, which put the result in a bundle or in DeviceDetails and ask mCallback to
 * show the next fragment. The chosen bank name and code are also written to static DeviceDetails
 * fields, where DepositFragmentB later reads them. One of the
 * setOnFragmentNavigationRequestListener overloads must be called before the view is created,
 * because onCreateView already calls mCallback.
 */
package com.elvivan.freedomnetwork.deposit;

import android.app.Activity;
import android.content.Context;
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
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneRequest;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneResponse;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeResponse;
import com.elvivan.freedomnetwork.model.requests.DepositRequest;
import com.elvivan.freedomnetwork.model.responses.AccountValidationResponse;
import com.elvivan.freedomnetwork.model.responses.CommissionResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class DepositFragment extends Fragment implements DepositView, BackFragment {

    /**
     * Log tag used for the bank code and bank name logged when a bank is picked.
     */
    private static final String TAG = "DepositFragment";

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
    @BindView(R.id.bank_spinner)
    MaterialSpinner bankSpinner;
    @BindView(R.id.psboption_spinner)
    MaterialSpinner psboptionSpinner;
    /**
     * Holds a 10-character account number for ordinary banks or an 11-character phone number for
     * 9PSB; the spinner listeners switch its hint to say which one is expected.
     */
    @BindView(R.id.input_account_number)
    EditText inputAccountNumber;
    @BindView(R.id.button_validate_account)
    Button buttonValidateAccount;
    /**
     * Swapped with imgLoader by showProgress and hideProgress, so only one of the two is visible
     * at a time.
     */
    @BindView(R.id.deposit_form_a)
    ConstraintLayout depositFormA;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    /**
     * Visible only when 9PSB is chosen and the option spinner is set to "Yes"; its trimmed text
     * becomes the code in ValidateCodeRequest.
     */
    @BindView(R.id.input_9psb_deposit_code)
    EditText input9psbDepositCode;
    /**
     * Holds the option spinner and is visible only while the selected bank code is 9PSB.
     */
    @BindView(R.id.psboption_layout)
    LinearLayout psboptionLayout;

    /**
     * Navigation host set through one of the setOnFragmentNavigationRequestListener overloads; it
     * is null until then, and onCreateView already calls it.
     */
    private OnFragmentNavigationRequestListener mCallback;
    private DepositPresenter presenter;
    /**
     * Only the spinner listeners set these, so all three are null until the agent picks a bank
     * and, for 9PSB, an option.
     */
    private String mBankName, mBankCode, option;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Taken in onCreateView and read by showToast, showAlert and the back arrow, so those calls
     * pass null once the context or activity has been collected instead of keeping it alive.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;

    public DepositFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because this screen reads nothing from a bundle.
     */
    public static DepositFragment newInstance() {
        return new DepositFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_deposit, container, false);

        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());

        // A new presenter and interactor are created for each view; the presenter reports back
        // through this fragment's DepositView methods.
        presenter = new DepositPresenterImpl(this, new DepositInteractorImpl());
        // Needs mCallback to be set already; this screen uses its own toolbar layout with a back
        // arrow instead of the host's toolbar.
        mCallback.hideToolbar();
        // The bound view fields stay null until this call, so every use of toolbarTitle, textView
        // and the spinners has to come after it.
        unbinder = ButterKnife.bind(this, view);

        toolbarTitle.setText(getString(R.string.deposit));

        // Shows the agent balance held in DeviceDetails, formatted by
        // Utility.parseAmountWithCurrency.
        textView.setText(Utility.parseAmountWithCurrency(DeviceDetails.agentBalance, 20));
        String[] mArray = getResources().getStringArray(R.array.bank_names);
        bankSpinner.setItems(mArray);
        // Each pick maps the bank name to its short code. For 9PSB the account field and code
        // field are hidden and only the option spinner is shown, so the phone field appears once
        // an option is chosen. Any other bank shows the account field with an "Account number"
        // hint and hides both 9PSB parts.
        bankSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view1, position, id, item) -> {
                    mBankName = item;
                    // The code is looked up by the displayed name in the map that Utility.bankMap
                    // returns for the bank_cbn_short_codes array.
                    mBankCode = Utility.bankMap(R.array.bank_cbn_short_codes).get(mBankName);
                    Log.e(TAG, "Bank Code: " + mBankCode);
                    Log.e(TAG, "Bank Name: " + mBankName);
                    if(mBankCode.equalsIgnoreCase("9PSB")){
                        inputAccountNumber.setVisibility(View.GONE);
                        psboptionLayout.setVisibility(View.VISIBLE);
                        input9psbDepositCode.setVisibility(View.GONE);
                    }else {
                        inputAccountNumber.setHint("Account number");
                        inputAccountNumber.setVisibility(View.VISIBLE);
                        input9psbDepositCode.setVisibility(View.GONE);
                        psboptionLayout.setVisibility(View.GONE);
                    }
                }
        );

        String[] mOptionArray = getResources().getStringArray(R.array.psb_option);
        psboptionSpinner.setItems(mOptionArray);
        // "Yes" (compared case-insensitively) shows both the phone field and the code field and
        // relabels the button "Validate code"; any other choice shows only the phone field.
        psboptionSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view1, position, id, item) -> {
                    option = item;
                    if (option.equalsIgnoreCase("Yes")){
                        inputAccountNumber.setHint("Phone number");
                        buttonValidateAccount.setHint("Validate code");
                        inputAccountNumber.setVisibility(View.VISIBLE);
                        input9psbDepositCode.setVisibility(View.VISIBLE);
                    }else {
                        inputAccountNumber.setHint("Phone number");
                        inputAccountNumber.setVisibility(View.VISIBLE);
                        input9psbDepositCode.setVisibility(View.GONE);
                    }
                }
        );
        return view;
    }

    /**
     * Two overloads, one for each host activity type; both set the same mCallback.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings made in onCreateView, so the view fields are null from here on.
        unbinder.unbind();
    }

    /**
     * The back arrow opens DashboardActivity through mCallback. The validate button chooses one of
     * three requests based on the bank code, the option and the input length.
     */
    @OnClick({R.id.button_validate_account, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(intent,true);
                break;
            case R.id.button_validate_account:
                try{
                    // Trimmed, so leading or trailing spaces do not count toward the length checks
                    // below.
                    String mAccountNumber = inputAccountNumber.getText().toString().trim();

                    if(mBankCode.equalsIgnoreCase("9PSB")){
                        // 9PSB expects a phone number of exactly 11 characters; 10 or 12
                        // characters set the field error and send nothing.
                        if (mAccountNumber.length() == 11 ) {

                            // Later deposit screens read these static fields; DepositFragmentB,
                            // for example, shows bankName and puts backCode into its
                            // DepositRequest.
                            DeviceDetails.bankName = mBankName;
                            DeviceDetails.backCode = mBankCode;


                            // "Yes" means the customer has a deposit code, so the code, the phone
                            // number and the type "DEPOSIT" are sent for validation.
                            if (option.equalsIgnoreCase("Yes")){
                                String psb9code = input9psbDepositCode.getText().toString().trim();
                                ValidateCodeRequest validateCodeRequest = new ValidateCodeRequest();
                                validateCodeRequest.setCode(psb9code);
                                validateCodeRequest.setMobileNumber(mAccountNumber);
                                validateCodeRequest.setTranType("DEPOSIT");
                                // Kept in DeviceDetails next to the response that
                                // update9PSBCodeResponse stores later.
                                DeviceDetails.validateCodeRequest = validateCodeRequest;
                                presenter.validate9psbCode(validateCodeRequest);
                            }else {
                                // Without a code, only the phone number is sent, as a name
                                // inquiry.
                                NameInquiryPhoneRequest nameInquiryPhoneRequest = new NameInquiryPhoneRequest();
                                nameInquiryPhoneRequest.setMobileNumber(mAccountNumber);
                                DeviceDetails.nameInquiry9PSB = nameInquiryPhoneRequest;
                                presenter.validate9psbPhoneNumber(nameInquiryPhoneRequest);
                            }

                        }else {
                            inputAccountNumber.setError("Invalid Phone Number");
                        }
                    }else {
                        // Other banks expect exactly 10 characters. For example, "0123456789"
                        // builds a DepositRequest with that number and mBankCode, while 9
                        // characters set the field error.
                        if (mAccountNumber.length() == 10 ) {
                            DepositRequest request = new DepositRequest();
                            request.setCreditAccount(mAccountNumber);
                            request.setBankCode(mBankCode);

                            DeviceDetails.bankName = mBankName;
                            DeviceDetails.backCode = mBankCode;
                            presenter.validateAccount(request);
                        }else {
                            inputAccountNumber.setError("Invalid Account Number");
                        }
                    }

                }catch (Exception e){
                    // Any exception ends here, including the case where mBankCode or option is
                    // still null because nothing was picked; the agent then sees the "Incorrect
                    // details entered" alert with code 201.
                    e.printStackTrace();
                    showAlert("Error", "Incorrect details entered", 201);
                }
                break;
        }
    }


    @Override
    public void showToast(String msg) {
        // call utility method
        AlertDialogUtilites.showToast(contextWeakReference.get(), msg, true);
    }

    @Override
    public void showAlert(String title, String msg, int code) {
        // The code is passed through unchanged; this screen uses 201 for its input errors.
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, msg, code, true);
    }

    @Override
    public void showProgress() {
        // Hides the form and shows the loader through runOnUiThread, so the swap happens on the UI
        // thread whichever thread calls it.
        getActivity().runOnUiThread(() -> {
            depositFormA.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        // Returns without doing anything once the fragment is detached, so a late reply does not
        // touch the views.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            depositFormA.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void updateNameInquiryResponse(AccountValidationResponse accountValidationResponse) {
        // The validated account goes to DepositFragmentB under "account_details", the key its
        // onCreateView reads.
        DepositFragmentB fragment = DepositFragmentB.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account_details", accountValidationResponse);
        mCallback.navigateFragment(fragment, bundle);
    }

    @Override
    public void update9PSBNameInquiryResponse(NameInquiryPhoneResponse nameInquiryPhoneResponse) {

        // 9PSB results travel through DeviceDetails instead of a bundle, which is why
        // navigateFragment gets null.
        DeviceDetails.nameInquiry9PSBResponse = nameInquiryPhoneResponse;

        Deposit9spWithoutCode fragment = Deposit9spWithoutCode.newInstance();
        mCallback.navigateFragment(fragment, null);
    }

    @Override
    public void update9PSBCodeResponse(ValidateCodeResponse validateCodeResponse) {

        // Stored in the same way as the name inquiry result, next to the request saved before
        // validation.
        DeviceDetails.validateCodeResponse = validateCodeResponse;

        Deposit9psbCode fragment = Deposit9psbCode.newInstance();
        mCallback.navigateFragment(fragment, null);
    }

    @Override
    public boolean onBackPressed() {
        // Leads to the same destination as the back arrow; returning true marks the press as
        // handled by this fragment.
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent,true);
        return true;
    }

    @Override
    public void showSuccessfulDialog(boolean eligible) {

    }

    @Override
    public void onCommissionFetched(CommissionResponse commissionResponse) {
    }

    @Override
    public int getBackPriority() { return 0; }
}
