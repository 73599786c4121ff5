/*
 * Takes one bill payment from plan choice to receipt. The host passes a Service and a category
 * name in the arguments; updateViews fills the plan spinner, and each plan choice resets the form
 * to its validation step. Validate sends the plan code, customer id and amount to the presenter,
 * whose updateCustomerNameView reveals the fee, total, phone and PIN fields. Confirm builds the
 * BillPaymentRequest kept in mBillPaymentRequest, which the result callbacks read for the amount.
 * mCallback must be set by the host before the view is created, and every result dialog leads back
 * to the dashboard.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

/**
 * Pays a cable TV or internet bill: pick the plan, validate the customer id (which shows the
 * customer's name, the fee and the total), then the customer's phone and the agent PIN, and pay.
 */
public class BillDetailsFragment extends Fragment implements BackFragment, BillPaymentView, ComponentSwitchCallback,
        DialogFragmentResultable.Callback {

    private static final String SUCCESS_MSG = "Transaction Successful";
    private static final String FAILED_MSG = "Transaction Failed";
    private static final String ERROR_TITLE = "Error";
    /**
     * Shared by the success and failure dialogs; onDialogResult does not check it.
     */
    private static final int TRANSACTION_DIALOG_REQUEST_CODE = 44;
    /**
     * Argument keys written by newInstance and read by updateViews.
     */
    private static final String SERVICE = "BILL_PAYMENT_SERVICE";
    private static final String BILL_CATEGORY = "BILL_CATEGORY";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.bill_form)
    LinearLayout billForm;
    @BindView(R.id.label_service_name)
    TextView labelServiceName;
    @BindView(R.id.spinner_options)
    MaterialSpinner spinnerOptions;
    @BindView(R.id.input_account_id)
    EditText inputAccountId;
    @BindView(R.id.input_amount)
    EditText inputAmount;
    @BindView(R.id.input_customer_name)
    EditText inputCustomerName;
    @BindView(R.id.input_bill_fee)
    EditText etBillFee;
    @BindView(R.id.input_total_amount)
    EditText etTotalAmount;
    @BindView(R.id.input_customer_phonenumber)
    EditText etCustomerPhone;
    @BindView(R.id.input_agentPin)
    EditText etAgentPin;
    @BindView(R.id.button_validate)
    Button buttonValidate;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    private OnFragmentNavigationRequestListener mCallback;
    private BillPaymentPresenter presenter;
    private Unbinder unbinder;
    /**
     * Taken from the arguments. Its name and options fill the header and the spinner, and the
     * receipt repeats the name.
     */
    private Service mService;
    /**
     * The friendly category name. It is shown as the title, and onBackPressed turns it back into a
     * category.
     */
    private String mBillCategory;
    /**
     * Null until a plan is picked. Until then Validate sends a null code, and Confirm fails inside
     * its try and shows the missing-field alert.
     */
    private Option mOption;
    /**
     * Built on Confirm and read by the result callbacks for the amount they show.
     */
    private BillPaymentRequest mBillPaymentRequest;

    public BillDetailsFragment() {
        // Required empty public constructor
    }

    public static BillDetailsFragment newInstance(Service service, String billCategoryFriendlyName) {
        BillDetailsFragment fragment = new BillDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(SERVICE, service);
        args.putString(BILL_CATEGORY, billCategoryFriendlyName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_details, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        contextWeakReference = new WeakReference<>(getContext());
        presenter = new BillPaymentPresenterImpl(this, new BillPaymentInteractorImpl());
        unbinder = ButterKnife.bind(this, view);
        // mCallback must already be set or this throws. The fragment draws its own toolbar with a
        // back button and a title.
        mCallback.hideToolbar();
        updateViews(getArguments());
        return view;
    }

    private void updateViews(Bundle arguments) {
        // Without arguments the form stays empty and no plan can be chosen.
        if (arguments == null) {
            return;
        }
        mService = arguments.getParcelable(SERVICE);
        mBillCategory = arguments.getString(BILL_CATEGORY);
        toolbarTitle.setText(mBillCategory);
        labelServiceName.setText(mService.getServiceName());
        List<Option> options = mService.getOptions();
        // The spinner shows each Option through its toString.
        ArrayAdapter<Option> adapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOptions.setAdapter(adapter);
        spinnerOptions.setOnItemSelectedListener((spinner, position, id, item) -> selectOption((Option) item));
    }

    /**
     * A plan of 100 or more fixes the amount; a smaller one lets the amount be typed. A new plan
     * goes back to the validation step.
     */
    private void selectOption(Option option) {
        mOption = option;
        // For example, a plan amount of "50" is below 100, so the field is cleared and left
        // editable, while "2500" is shown and locked. getAmount must hold a number or
        // Double.valueOf throws.
        if (Double.valueOf(option.getAmount()) < 100D) {
            inputAmount.setText("");
            inputAmount.setEnabled(true);
        } else {
            inputAmount.setText(option.getAmount());
            inputAmount.setEnabled(false);
        }
        // A new plan needs a new validation before Confirm and the payment fields show again.
        buttonValidate.setVisibility(View.VISIBLE);
        inputCustomerName.setVisibility(View.GONE);
        etBillFee.setVisibility(View.GONE);
        etTotalAmount.setVisibility(View.GONE);
        etCustomerPhone.setVisibility(View.GONE);
        etAgentPin.setVisibility(View.GONE);
        buttonConfirm.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.back, R.id.button_validate, R.id.button_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.button_validate:
                MagtiponCustomerValidationRequest request = new MagtiponCustomerValidationRequest();
                request.setAmount(inputAmount.getText().toString().trim());
                request.setCustomerId(inputAccountId.getText().toString().trim());
                request.setPaymentCode(mOption == null ? null : mOption.getCode());
                if (request.isValidFields()) {
                    presenter.validateCustomer(request);
                } else {
                    showAlert(ERROR_TITLE, "All fields are required", 201);
                }
                break;
            case R.id.button_confirm:
                String phoneNumber = etCustomerPhone.getText().toString().trim();
                // Only the length is checked: any 11 characters pass.
                if (phoneNumber.length() != 11) {
                    showAlert(ERROR_TITLE, "Enter a valid Phone number", 201);
                    break;
                }
                try {
                    mBillPaymentRequest = new BillPaymentRequest();
                    mBillPaymentRequest.setCustomerId(inputAccountId.getText().toString().trim());
                    // An empty or non-numeric amount throws here, and the catch reports it as a
                    // missing field.
                    mBillPaymentRequest.setAmount(Double.valueOf(inputAmount.getText().toString().trim()));
                    mBillPaymentRequest.setPaymentCode(mOption.getCode());
                    mBillPaymentRequest.setPin(etAgentPin.getText().toString().trim());
                    mBillPaymentRequest.setPhoneNumber(phoneNumber);
                    if (mBillPaymentRequest.isValidFields()) {
                        // Disabled while the payment runs so a second tap cannot send it twice;
                        // hideProgress enables it again.
                        buttonConfirm.setEnabled(false);
                        presenter.payBill(mBillPaymentRequest);
                    } else {
                        showAlert(ERROR_TITLE, "All fields are required", 201);
                    }
                } catch (Exception e) {
                    showAlert(ERROR_TITLE, "All fields are required", 201);
                }
                break;
            default:
                // Only the three bound ids reach here, so any other id throws.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void updateCustomerNameView(BillValidationResponse response) {
        inputCustomerName.setText(response.getCustomerName());
        inputCustomerName.setVisibility(View.VISIBLE);
        etBillFee.setText(Utility.parseAmount(response.getCharge(), 20));
        etTotalAmount.setText(Utility.parseAmount(response.getTotalAmount(), 20));
        etBillFee.setVisibility(View.VISIBLE);
        etTotalAmount.setVisibility(View.VISIBLE);
        etCustomerPhone.setVisibility(View.VISIBLE);
        etAgentPin.setVisibility(View.VISIBLE);
        // Validate is swapped for Confirm, so a payment can be sent only after the current plan
        // has been validated.
        buttonValidate.setVisibility(View.GONE);
        buttonConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateCustomerName(String customerName) {
        // Shows only the name and leaves the payment fields hidden.
        inputCustomerName.setText(customerName);
        inputCustomerName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifyFailed() {
        // The server's reason, kept by the interactor.
        showAlert(ERROR_TITLE, DeviceDetails.respDesc, 201);
    }

    @Override
    public void updateResponse(MagtipoResponseBody magtipoResponseBody) {
        // Read before the response is checked for null, so mBillPaymentRequest must already be set
        // even when the response is null.
        String amount = String.valueOf(mBillPaymentRequest.getAmount());
        // Only a response code of "90000" counts as success; any other code, or a null body, shows
        // the failure dialog.
        if (magtipoResponseBody != null && "90000".equalsIgnoreCase(magtipoResponseBody.getResponseCode())) {
            // %n inserts the platform line break between the receipt lines.
            String message = String.format("Bill Payment Successful%n%s%n%s%nAmount: %s%nCustomer ID: %s%nTransaction Reference: %s",
                    mService.getServiceName(), mOption.getName(), amount, mBillPaymentRequest.getCustomerId(),
                    magtipoResponseBody.getTransactionRef());
            TransactionSuccess.newInstance(SUCCESS_MSG, message, amount, "Successful")
                    .showForRersult(this, TRANSACTION_DIALOG_REQUEST_CODE);
        } else {
            TransactionFailed.newInstance(FAILED_MSG, "Could not complete bill payment request of", amount, false)
                    .showForRersult(this, TRANSACTION_DIALOG_REQUEST_CODE);
        }
    }

    @Override
    public void onBillDetailsSuccessful() {
        TransactionSuccess.newInstance(SUCCESS_MSG, "You have successfully made a Bill payment of",
                String.valueOf(mBillPaymentRequest.getAmount()), "Successful").showForRersult(this, TRANSACTION_DIALOG_REQUEST_CODE);
    }

    @Override
    public void onBillDetailsFailed() {
        TransactionFailed.newInstance(FAILED_MSG, "Could not complete Bill payment request of",
                String.valueOf(mBillPaymentRequest.getAmount()), false).showForRersult(this, TRANSACTION_DIALOG_REQUEST_CODE);
    }

    /**
     * These belong to the category and provider screens and have nothing to do here.
     */
    @Override
    public void updateService(List<Service> items) {
    }

    @Override
    public void updateElectricityView(List<ElectricityCategory> items) {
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
    public void showProgress() {
        // Posted to the UI thread so it can be called from any thread.
        activityWeakReference.get().runOnUiThread(() -> {
            billForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Confirm is enabled again so a refused payment can be corrected and sent again.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            billForm.setVisibility(View.VISIBLE);
            buttonConfirm.setEnabled(true);
        });
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    /** Any result dialog leads back to the dashboard. */
    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        // true asks the host to finish while the dashboard opens.
        mCallback.navigateActivity(intent, true);
    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** Back returns to the providers of the same category. */
    @Override
    public boolean onBackPressed() {
        // Rebuilds the provider list from the category name received in the arguments.
        mCallback.navigateFragment(BillServiceFragment.newInstance(BillCategory.fromCode(mBillCategory)), null);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
