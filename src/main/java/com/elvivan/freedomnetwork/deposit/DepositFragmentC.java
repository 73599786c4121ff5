/*
 * Shows a read-only summary of a deposit and submits it. The deposit request, the
 * account-validation result and the commission come in as fragment arguments, and the total of
 * amount plus fee is computed from them. Pressing proceed hands the request to the presenter,
 * which drives the loader through showProgress/hideProgress and reports the outcome through
 * showSuccessfulDialog. The result dialog is opened with request code 40, and its result leads to
 * a DashboardActivity launch. mCallback is set only through the two setter overloads, so one of
 * them must be called before any back press or dialog result arrives.
 */
package com.elvivan.freedomnetwork.deposit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dialogs.DepositSuccess;
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneResponse;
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

public class DepositFragmentC extends Fragment implements DepositView, ComponentSwitchCallback, DialogFragmentResultable.Callback, BackFragment {
    private static final String TAG = "DepositFragmentC";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.destination_details_layout)
    LinearLayout destinationDetailsLayout;
    @BindView(R.id.label_to)
    TextView labelTo;
    @BindView(R.id.text_destination_name)
    TextView textDestinationName;
    @BindView(R.id.text_destination_account_number)
    TextView textDestinationAccountNumber;
    @BindView(R.id.text_destination_bank_name)
    TextView textDestinationBankName;
    @BindView(R.id.button_proceed)
    Button buttonProceed;
    @BindView(R.id.deposit_form)
    ConstraintLayout depositForm;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.text_processing_fee_summary)
    TextView textProcessingFee;
    @BindView(R.id.text_total_amount_summary)
    TextView textTotalAmount;

    @BindView(R.id.text_depositor_name_summary)
    TextView textDepositorNameSummary;

    @BindView(R.id.text_depositor_phone_summary)
    TextView textDepositorPhoneSummary;

    /**
     * Captured in onCreateView and read later by showToast, showAlert and onDialogResult; get()
     * returns null once the context or activity has been collected.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    private OnFragmentNavigationRequestListener mCallback;
    private DepositRequest mDepositRequest;
    private AccountValidationResponse mAccountValidationResponse;
    private DepositPresenter presenter;
    private Unbinder unbinder;
    private CommissionResponse commissionResponse;
    /**
     * Set only inside updateDepositSummary and read by showSuccessfulDialog; it stays null when
     * the summary is skipped, so the dialog would then receive the text "null".
     */
    private Double total_amout;

    public static DepositFragmentC newInstance() {
        return new DepositFragmentC();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_deposit_fragment_c, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // Binding must come before updateDepositSummary, which writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Reads the keys "deposit_request", "account_validation" and "commission"; with no
        // arguments all three stay null and the summary is left blank.
        if (getArguments() != null) {
            mDepositRequest = getArguments().getParcelable("deposit_request");
            mAccountValidationResponse = getArguments().getParcelable("account_validation");
            commissionResponse = getArguments().getParcelable("commission");
        }
        updateDepositSummary(mDepositRequest, mAccountValidationResponse, commissionResponse);
        // The presenter is created after the views are bound and receives this fragment as its
        // view along with a new interactor.
        presenter = new DepositPresenterImpl(this, new DepositInteractorImpl());
        return view;
    }

    /**
     * Fills the views only when both the request and the validation response are present;
     * commissionResponse is not checked and is dereferenced for the fee.
     */
    private void updateDepositSummary(DepositRequest depositRequest, AccountValidationResponse response, CommissionResponse commissionResponse) {
        if (depositRequest != null && response != null) {
            textAmount.setText("Amount: " + Utility.parseAmountWithCurrency(String.valueOf(depositRequest.getAmount()), 20));
            textDestinationName.setText(response.getAccountName());
            textDestinationAccountNumber.setText(response.getAccountNumber());
            textDestinationBankName.setText(DeviceDetails.bankName);
            textProcessingFee.setText(Utility.parseAmountWithCurrency(commissionResponse.getFee(), 20));
            // Double.valueOf parses the fee text and throws NumberFormatException if it is not
            // numeric. Example: amount 5000.0 with fee "50" gives 5050.0, stored both in
            // total_amout and as "5050.0" in the shared DeviceDetails.TotalAmount.
            DeviceDetails.TotalAmount = String.valueOf(total_amout = depositRequest.getAmount() + Double.valueOf(commissionResponse.getFee()));
            textTotalAmount.setText(Utility.parseAmountWithCurrency(String.valueOf(total_amout), 20));
            textDepositorNameSummary.setText(depositRequest.getDepositorName());
            textDepositorPhoneSummary.setText(depositRequest.getDepositorPhone());

        }
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int action) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, action, true);
    }

    /**
     * Left empty because this screen receives its validation and commission data as arguments
     * instead of fetching them.
     */
    @Override
    public void updateNameInquiryResponse(AccountValidationResponse response) {

    }

    @Override
    public void showProgress() {
        // The view changes are posted to the UI thread so that the presenter can call this from a
        // non-UI callback.
        this.getActivity().runOnUiThread(() -> {
            depositForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns early once the fragment is detached, because getActivity() is then null.
        if (getActivity() == null) return;
        this.getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            depositForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter that its view is going away.
        presenter.onDestroy();
    }

    @Override
    public void onCommissionFetched(CommissionResponse commissionResponse) {

    }

    @OnClick({R.id.back, R.id.button_proceed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Going back builds a fresh DepositFragment with no arguments, so the earlier form
                // input is not carried over.
                DepositFragment fragment = new DepositFragment();
                mCallback.navigateFragment(fragment, null);
                break;
            case R.id.button_proceed:
                try {
                    // The button is disabled before submitting so that a second tap cannot send
                    // the deposit twice. It is re-enabled here only when deposit throws
                    // synchronously.
                    buttonProceed.setEnabled(false);
                    presenter.deposit(mDepositRequest);
                } catch (Exception ex) {
                    buttonProceed.setEnabled(true);
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void update9PSBCodeResponse(ValidateCodeResponse response) {

    }

    @Override
    public void update9PSBNameInquiryResponse(NameInquiryPhoneResponse response) {

    }

    /**
     * The two overloads let either activity register itself as the navigation listener; both
     * assign the same field.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    @Override
    public void showSuccessfulDialog(boolean successful) {
        // Sets the shared dashboard flag before the result dialog opens.
        DeviceDetails.isDashboard = true;
        // Both branches pass the same amount, fee and account fields. Success adds
        // DeviceDetails.depositTranRef as the reference and "Successful", while failure passes an
        // empty reference and "Failed".
        DepositSuccess depositSuccess = successful ? DepositSuccess.newInstance("Deposit", String.valueOf(total_amout),
                Utility.currentDate(), Utility.currentTime(), commissionResponse.getFee(),
                DeviceDetails.depositTranRef, mAccountValidationResponse.getAccountNumber(), DeviceDetails.bankName, mAccountValidationResponse.getAccountName(),
                "Successful")
                :
                DepositSuccess.newInstance("Deposit", String.valueOf(total_amout),
                        Utility.currentDate(), Utility.currentTime(), commissionResponse.getFee(),
                        "", mAccountValidationResponse.getAccountNumber(), DeviceDetails.bankName, mAccountValidationResponse.getAccountName(), "Failed"
                );
        // Request code 40 is the value onActivityResultReturned checks for.
        depositSuccess.showForRersult(this, 40);
    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        // Accepts RESULT_OK (-1) or the custom code -53. It clears the shared response description
        // before opening the dashboard, so a stale message is not shown there.
        if (requestCode == 40 && (resultCode == Activity.RESULT_OK || resultCode == -53)) {
            DeviceDetails.respDesc = null;
            Intent intent = new Intent(getContext(), DashboardActivity.class);
            mCallback.navigateActivity(intent, true);
        }
    }


    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // Unlike onActivityResultReturned, this ignores the request and result codes and always
        // goes to the dashboard.
        DeviceDetails.respDesc = null;
        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
    }

    @Override
    public boolean onBackPressed() {
        // A hardware back press does the same as the toolbar back arrow; returning true marks the
        // press as consumed.
        DepositFragment fragment = new DepositFragment();
        mCallback.navigateFragment(fragment, null);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
