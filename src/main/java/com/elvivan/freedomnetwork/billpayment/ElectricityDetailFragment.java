/*
 * Collects an electricity bill payment in two stages: the service and option spinners and the
 * account and amount fields fill a customer-validation request, and once the presenter returns the
 * validated customer, the form shows fee, total, PIN and phone fields for the payment request. The
 * fragment is the presenter's view: the presenter calls back into updateService,
 * updateCustomerNameView, updateResponse and the progress methods. Every result dialog ends with
 * navigation to the dashboard activity. The navigation listener must be set before onCreateView,
 * because onCreateView uses it to hide the host toolbar. The validation request object lives as
 * long as the fragment and is refilled on each validate press.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.enums.BillCategory;
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.model.ElectricityCategory;
import com.elvivan.freedomnetwork.model.Option;
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;
import com.elvivan.freedomnetwork.model.requests.MagtiponCustomerValidationRequest;
import com.elvivan.freedomnetwork.model.responses.BillValidationResponse;
import com.elvivan.freedomnetwork.model.responses.MagtipoResponseBody;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;
import java.util.List;

import net.skoumal.fragmentback.BackFragment;

public class ElectricityDetailFragment extends Fragment implements BackFragment, BillPaymentView, ComponentSwitchCallback,
        DialogFragmentResultable.Callback {


    private static final String SUCCESS_MSG = "Transaction Successful";
    private static final String FAILED_MSG = "Transaction Failed";
    private static final String ERROR_TITLE = "Error";
    /**
     * Request code for the success and failure dialogs. onActivityResult filters only on this
     * value. updateResponse uses 40 instead, so its dialogs take the unconditional branch there.
     */
    private static final int TRANSACTION_DIALOG_REQUEST_CODE = 44;
    private static final String DATA = "data";
    /**
     * Both references are set in onCreateView and read by the adapters, alerts, toasts and
     * showProgress.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    /**
     * A new presenter is created on each view inflation, paired with this fragment as its view.
     */
    private BillPaymentPresenter presenter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.electricity_form)
    LinearLayout electricForm;
    @BindView(R.id.img_service_icon)
    ImageView imgServiceIcon;
    @BindView(R.id.label_service_name)
    TextView labelServiceName;
    @BindView(R.id.service_layout)
    LinearLayout serviceLayout;
    @BindView(R.id.spinner_service)
    MaterialSpinner spinnerService;
    @BindView(R.id.spinner_options_wrapper)
    LinearLayout spinnerOptionsWrapper;
    @BindView(R.id.spinner_options)
    MaterialSpinner spinnerOptions;
    @BindView(R.id.input_account_id)
    EditText inputAccountId;
    @BindView(R.id.input_amount)
    EditText inputAmount;
    @BindView(R.id.input_customer_name)
    EditText inputCustomerName;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.button_validate)
    Button buttonValidate;
    @BindView(R.id.card_body)
    CardView cardBody;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;

    @BindView(R.id.input_agentPin)

    EditText etAgentPin;
    @BindView(R.id.input_customer_phonenumber)
    EditText etCustomerPhone;
    @BindView(R.id.input_total_amount)
    EditText etTotalAmount;
    @BindView(R.id.input_bill_fee)
    EditText etBillFee;
    private OnFragmentNavigationRequestListener mCallback;
    private Unbinder unbinder;
    /**
     * Null until an option is picked, and reset to null whenever the service changes. The validate
     * branch checks for this.
     */
    private Option mOption;
    private Service mService;
    private String mAccountId;
    /**
     * Captured on confirm and shown later in the bill result dialogs.
     */
    private String mAmount;
    /**
     * Rebuilt on each confirm press. updateResponse reads its amount and customer id to build the
     * receipt.
     */
    private BillPaymentRequest mBillPaymentRequest;
    private MagtiponCustomerValidationRequest magtiponCustomerValidationRequest;

    public ElectricityDetailFragment() {
        // Created up front so the option listener can write a fixed amount into it before validate
        // is ever pressed.
        magtiponCustomerValidationRequest = new MagtiponCustomerValidationRequest();
    }

    /**
     * The category is stored under DATA. updateViews reads it back, and without arguments the
     * fragment shows an error and navigates back.
     */
    public static ElectricityDetailFragment newInstance(ElectricityCategory category) {
        ElectricityDetailFragment fragment = new ElectricityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_electricity_detail, container, false);
        activityWeakReference = new WeakReference<Activity>(getActivity());
        contextWeakReference = new WeakReference<Context>(getContext());
        presenter = new BillPaymentPresenterImpl(this, new BillPaymentInteractorImpl());
        unbinder = ButterKnife.bind(this, view);
        // mCallback must already be set through setOnFragmentNavigationRequestListener, or this
        // call fails.
        mCallback.hideToolbar();
        toolbarTitle.setText("Electricity");
        // Runs after binding, because it writes to bound views. It also starts presenter.loadData,
        // whose results arrive through updateService.
        updateViews(getArguments());
        spinnerOptions.setOnItemSelectedListener((spinner, position, id, item) -> {
            mOption = (Option) item;
            // An option amount below 100 is treated as open: for example "0" shows the amount
            // field for manual entry. "1500" fills the field and the validation request with that
            // fixed amount. A non-numeric amount makes Double.valueOf throw.
            if (Double.valueOf(mOption.getAmount()) < 100D) {
                inputAmount.setVisibility(View.VISIBLE);
            } else {
                inputAmount.setText(mOption.getAmount());
                magtiponCustomerValidationRequest.setAmount(mOption.getAmount());
            }
        });
        spinnerService.setOnItemSelectedListener((spinner, position, id, item) -> {
            // Changing the service clears the chosen option and hides every post-validation field
            // and the confirm button, so the user must validate again before paying.
            mService = (Service) item;
            mOption = null;
            ArrayAdapter<Option> optionArrayAdapter = getOptionArrayAdapter(mService.getOptions());
            spinnerOptions.setAdapter(optionArrayAdapter);
            spinnerOptionsWrapper.setVisibility(View.VISIBLE);
            buttonValidate.setVisibility(View.VISIBLE);
            inputCustomerName.setVisibility(View.GONE);
            etBillFee.setVisibility(View.GONE);
            etTotalAmount.setVisibility(View.GONE);
            etCustomerPhone.setVisibility(View.GONE);
            etAgentPin.setVisibility(View.GONE);
            buttonConfirm.setVisibility(View.GONE);
        });
        return view;
    }

    /**
     * Picks the provider icon by the first substring match in this order, case-sensitive. For
     * example "Eko Electricity" gets the eko icon, and a name that matches none gets the generic
     * image.
     */
    private void updateViews(Bundle arguments) {
        if (arguments != null) {
            String serviceProviderName;
            ElectricityCategory category = arguments.getParcelable(DATA);
            serviceProviderName = category.getCategoryName();
            labelServiceName.setText(serviceProviderName);
            if (serviceProviderName.contains("Ikeja")) {
                imgServiceIcon.setImageResource(R.drawable.ikeja);
            } else if (serviceProviderName.contains("Benin")) {
                imgServiceIcon.setImageResource(R.drawable.benin);
            } else if (serviceProviderName.contains("Eko")) {
                imgServiceIcon.setImageResource(R.drawable.eko);
            } else if (serviceProviderName.contains("Enugu")) {
                imgServiceIcon.setImageResource(R.drawable.enugu);
            } else if (serviceProviderName.contains("Ibadan")) {
                imgServiceIcon.setImageResource(R.drawable.ibadan);
            } else if (serviceProviderName.contains("Kano")) {
                imgServiceIcon.setImageResource(R.drawable.kano);
            } else if (serviceProviderName.contains("Abuja")) {
                imgServiceIcon.setImageResource(R.drawable.abuja);
            } else if (serviceProviderName.contains("JOS")) {
                imgServiceIcon.setImageResource(R.drawable.jos);
            } else if (serviceProviderName.contains("PortHacourt")) {
                imgServiceIcon.setImageResource(R.drawable.port_harcourt);
            } else if (serviceProviderName.contains("Yola")) {
                imgServiceIcon.setImageResource(R.drawable.yola);
            } else if (serviceProviderName.contains("Kaduna")) {
                imgServiceIcon.setImageResource(R.drawable.kaduna);
            } else {
                imgServiceIcon.setImageResource(R.drawable.image_24);
            }
            // Loading the provider's services starts only when arguments are present.
            presenter.loadData(category);
        } else {
            // Without arguments there is no category to load, so the fragment reports an error and
            // returns to the provider list.
            showToast(ERROR_TITLE);
            onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, all bound view fields are null until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * The confirm branch catches every exception, including number parse failures and a null
     * mOption, and reports them as missing fields. The validate branch reports a null mOption as
     * missing fields.
     */
    @OnClick({R.id.back, R.id.button_confirm, R.id.button_validate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.button_confirm:
                try {
                    // Proceeds only when the phone field passes the length check with 11. When the
                    // check fails, this branch shows no alert of its own.
                    if (valiateNumber()) {
                        mBillPaymentRequest = new BillPaymentRequest();
                        mAmount = inputAmount.getText().toString().trim();
                        String agentPin = etAgentPin.getText().toString().trim();
                        String phoneNumber = etCustomerPhone.getText().toString().trim();
                        mAccountId = inputAccountId.getText().toString().trim();
                        mBillPaymentRequest.setCustomerId(mAccountId);
                        // An empty or non-numeric amount throws NumberFormatException here. The
                        // catch below reports it as missing fields.
                        mBillPaymentRequest.setAmount(Double.valueOf(mAmount));
                        mBillPaymentRequest.setPaymentCode(mOption.getCode());
                        mBillPaymentRequest.setPin(agentPin);
                        mBillPaymentRequest.setPhoneNumber(phoneNumber);

                        if (mBillPaymentRequest.isValidFields()) {
                            // Disabled while the payment request is outstanding. Only the else
                            // branch below turns it back on.
                            buttonConfirm.setEnabled(false);
                            presenter.payBill(mBillPaymentRequest);
                        } else {
                            buttonConfirm.setEnabled(true);
                            showAlert(ERROR_TITLE, "All fields are required", 201);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlert(ERROR_TITLE, "All fields are required", 201);
                }
                break;
            case R.id.button_validate:
                // The validation request takes the amount currently typed, which overrides any
                // fixed amount the option listener stored.
                mAccountId = inputAccountId.getText().toString().trim();
                String amount = inputAmount.getText().toString().trim();
                magtiponCustomerValidationRequest.setAmount(amount);
                magtiponCustomerValidationRequest.setCustomerId(mAccountId);
                // A missing option stops here with an alert; break leaves the switch before
                // getCode is called.
                if (mOption == null) {
                    showAlert(ERROR_TITLE, "All fields are required", 201);
                    break;
                }
                magtiponCustomerValidationRequest.setPaymentCode(mOption.getCode());
                System.out.println(magtiponCustomerValidationRequest.toString());
                if (magtiponCustomerValidationRequest.isValidFields()) {
                    presenter.validateCustomer(magtiponCustomerValidationRequest);
                } else {
                    showAlert(ERROR_TITLE, "All fields are required", 201);
                }

                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Delegates the phone check to Utility with 11 as the required length.
     */
    private boolean valiateNumber() {
        return Utility.isTextFieldLengthValid(11, etCustomerPhone);
    }

    @Override
    public boolean onBackPressed() {
        // Back always returns to the electricity provider list and reports the press as handled by
        // returning true.
        ElectricityProviderFragment fragment = ElectricityProviderFragment.newInstance(BillCategory.ELECTRICITY);
        mCallback.navigateFragment(fragment, null);
        return true;
    }

    @Override
    public void updateService(List<Service> services) {
        // Presenter callback with the provider's services. The option spinner is filled later,
        // when a service is selected.
        ArrayAdapter<Service> serviceArrayAdapter = getServiceArrayAdapter(services);
        spinnerService.setAdapter(serviceArrayAdapter);
    }

    @Override
    public void updateElectricityView(List<ElectricityCategory> categories) {

    }

    /**
     * Both adapter helpers use the platform's simple spinner layouts, so each item is shown
     * through its toString. Both use the context held in the weak reference.
     */
    private ArrayAdapter<Option> getOptionArrayAdapter(List<Option> options) {
        ArrayAdapter<Option> adapter = new ArrayAdapter<Option>(contextWeakReference.get(), android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private ArrayAdapter<Service> getServiceArrayAdapter(List<Service> services) {
        ArrayAdapter<Service> adapter = new ArrayAdapter<Service>(contextWeakReference.get(), android.R.layout.simple_spinner_item, services);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    @Override
    public void updateCustomerName(String customerName) {
        // Shows name, amount, PIN and phone, but unlike updateCustomerNameView it leaves fee,
        // total and the confirm button hidden.
        inputAmount.setVisibility(View.VISIBLE);
        etAgentPin.setVisibility(View.VISIBLE);
        etCustomerPhone.setVisibility(View.VISIBLE);
        inputCustomerName.setText(customerName);
        inputCustomerName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBillDetailsSuccessful() {
        // The dialog is shown with TRANSACTION_DIALOG_REQUEST_CODE, so its result reaches
        // onDialogResult or onActivityResult.
        TransactionSuccess.newInstance(SUCCESS_MSG, "You have successfully made a Bill payment of",
                String.valueOf(mAmount), "Successful").showForRersult(ElectricityDetailFragment.this, TRANSACTION_DIALOG_REQUEST_CODE);
    }

    @Override
    public void onBillDetailsFailed() {
        TransactionFailed.newInstance(FAILED_MSG, "Could not complete Bill payment request of",
                String.valueOf(mAmount), false).showForRersult(ElectricityDetailFragment.this, TRANSACTION_DIALOG_REQUEST_CODE);
    }

    @Override
    public void onVerifyFailed() {
        // The message comes from the static DeviceDetails.respDesc, so it shows whatever was
        // stored there last.
        TransactionFailed.newInstance(ERROR_TITLE, DeviceDetails.respDesc, "", false).showForRersult(ElectricityDetailFragment.this, TRANSACTION_DIALOG_REQUEST_CODE);

    }

    @Override
    public void updateCustomerNameView(BillValidationResponse response) {
        // Moves the form to its payment stage: fee and total are shown read-only, and validate is
        // swapped for confirm.
        inputAmount.setVisibility(View.VISIBLE);
        inputCustomerName.setText(response.getCustomerName());
        inputCustomerName.setVisibility(View.VISIBLE);
        etBillFee.setText(Utility.parseAmount(response.getCharge(), 20));
        etTotalAmount.setText(Utility.parseAmount(response.getTotalAmount(), 20));
        etBillFee.setVisibility(View.VISIBLE);
        etTotalAmount.setVisibility(View.VISIBLE);
        etBillFee.setEnabled(false);
        etTotalAmount.setEnabled(false);
        etAgentPin.setVisibility(View.VISIBLE);
        etCustomerPhone.setVisibility(View.VISIBLE);
        buttonValidate.setVisibility(View.GONE);
        buttonConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateResponse(MagtipoResponseBody magtipoResponseBody) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (magtipoResponseBody != null && ("90000".equalsIgnoreCase(magtipoResponseBody.getResponseCode()))) {
                if (Build.VERSION.SDK_INT > 19) {
                    stringBuilder.append(String.format("Bill Payment Successful%n%s%nAmount: %s%nCustomer ID: %s%nTransaction Reference: %s%n", mService.getServiceName(),
                            mBillPaymentRequest.getAmount(), mBillPaymentRequest.getCustomerId(), magtipoResponseBody.getTransactionRef()));
                    stringBuilder.append(magtipoResponseBody.getPin() != null ? String.format("Pin: %s", magtipoResponseBody.getPin()) : "");
                    TransactionSuccess.newInstance(SUCCESS_MSG, stringBuilder.toString(),
                            String.valueOf(mBillPaymentRequest.getAmount()), "Successful").showForRersult(ElectricityDetailFragment.this,
                            40);

                } else {
                    showAlert(SUCCESS_MSG, stringBuilder.toString(), 202);
                }

            } else {
                // This branch also covers a null response body.
                if (Build.VERSION.SDK_INT > 19) {
                    TransactionSuccess.newInstance(FAILED_MSG, "Could not complete bill payment request of",
                            String.valueOf(mBillPaymentRequest.getAmount()), "false").showForRersult(ElectricityDetailFragment.this,
                            40);
                } else
                    showAlert(FAILED_MSG, String.format("Could not complete bill payment request of %s", magtipoResponseBody.getAmount()), 201);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int sourceCode) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, sourceCode, true);
    }

    @Override
    public void showProgress() {
        // Posting to the UI thread lets the presenter call this from any thread. It swaps the form
        // for the loader.
        activityWeakReference.get().runOnUiThread(() -> {
            electricForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Uses getActivity so that a detached fragment simply skips hiding the loader.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            electricForm.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Both overloads store their host as the navigation listener. One of them must be called
     * before the view is created.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent intent) {
        Intent intent1 = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(intent1, true);
    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent intent) {
        // Forwards dialog results into the same handling as activity results.
        onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 44, navigation happens only on RESULT_OK or -53. Any other request code,
        // such as 40 from updateResponse, navigates unconditionally.
        if (requestCode == TRANSACTION_DIALOG_REQUEST_CODE) {
            // -53 is the dialog's own result code besides RESULT_OK
            if (resultCode == Activity.RESULT_OK || resultCode == -53) {
                Intent intent1 = new Intent(getContext(), DashboardActivity.class);
                mCallback.navigateActivity(intent1, true);
            }
        } else {
            Intent intent1 = new Intent(getContext(), DashboardActivity.class);
            mCallback.navigateActivity(intent1, true);
        }
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
