/*
 * Fragment screen for moving funds by one of three transfer types picked from a spinner; each pick
 * sets tranType and shows or hides parts of the form. onClick reads the inputs into one shared
 * WalletTransferRequest and passes it to the presenter, which is built with this fragment as its
 * view and reports back through the WalletTransferView callbacks below. Agent to Agent takes two
 * steps: an 11-character wallet number is validated first, and only on success do amount, PIN,
 * remark and agent name appear for the transfer. Both result dialogs lead back to
 * DashboardActivity when dismissed, and mCallback must be set before onCreateView runs.
 */
package com.elvivan.freedomnetwork.wallet_transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.model.WalletTransfer.WalletEnquiryResponse;
import com.elvivan.freedomnetwork.model.requests.WalletTransferRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;
import com.elvivan.freedomnetwork.util.Constants;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public  class WalletTransferFragment extends Fragment implements WalletTransferView, DialogFragmentResultable.Callback, BackFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.linearLayoutWT)
    LinearLayout linearLayout2;
    @BindView(R.id.tranType_spinner)
    MaterialSpinner tranTypeSpinner;
    @BindView(R.id.wallet_transfer_amount)
    EditText inputAmount;
    @BindView(R.id.wallet_tranfer_pin)
    EditText pin;
    @BindView(R.id.fee_text_wallet)
    TextView feeInfo;
    @BindView(R.id.wallet_transfer_button)
    Button buttonProceed;
    @BindView(R.id.wallet_num_layout)
    LinearLayout wallNumLayout;
    @BindView(R.id.amountLayout)
    LinearLayout amountLayout;
    @BindView(R.id.pinLayout)
    LinearLayout pinLayout;
    @BindView(R.id.remarkLayout)
    LinearLayout remarkLayout;
    @BindView(R.id.wallet_agent_layout)
    LinearLayout wallet_agent_layout;
    @BindView(R.id.wallet_tranfer_walletNum)
    EditText inputWalletNumber;
    @BindView(R.id.wallet_tranfer_agent_name)
    EditText inputAgentName;
    @BindView(R.id.wallet_tranfer_remark)
    EditText inputRemark;
    @BindView(R.id.wallet_validate_button)
    Button buttonValidate;
    @BindView(R.id.wallet_transfer_form)
    ConstraintLayout walletForm;

    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView; calling its unbind sets
     * every bound view field back to null.
     */
    Unbinder unbinder;
    /**
     * Host navigation listener, stored by either setter overload; updateViews, the back handlers
     * and onDialogResult all dereference it, so it must be set before the view is created.
     */
    private OnFragmentNavigationRequestListener mCallback;
    private String strTranType;
    /**
     * Constants code for the chosen type, set from the spinner label or by the validate callbacks;
     * it stays at the int default 0 until one of them runs.
     */
    private int tranType;
    /**
     * Amount parsed on the last proceed tap, shown as text in both result dialogs through
     * String.valueOf.
     */
    private Double mAmount;

    /**
     * Filled in onCreateView; get() is passed as-is to the alert helpers and Intent constructors,
     * so it can hand them null once the referent is gone.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;

    WalletTransferPresenter presenter;
    /**
     * A single instance reused across clicks, so the to-wallet set during validation is still
     * present when the later agent transfer is sent; amount and PIN are overwritten on every
     * proceed.
     */
    WalletTransferRequest walletTransferRequest = new WalletTransferRequest();

    /**
     * Takes no arguments; the navigation listener still has to be attached through a setter
     * afterwards.
     */
    public static WalletTransferFragment newInstance() {
        return new WalletTransferFragment();
    }

    /**
     * Order matters: the presenter must exist before any click, and ButterKnife.bind must run
     * before textView or updateViews touch a bound view, or those fields would still be null.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_transfer, container, false);

        // Initialize the weak Refs with their references
        contextWeakReference = new WeakReference<>(getContext());

        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new WalletTransferPresenterImpl(this, new WalletTransferInteractorImpl());

        unbinder = ButterKnife.bind(this, view);

        String balString = Utility.parseAmountWithCurrency(DeviceDetails.agentBalance,20);
        textView.setText(balString);

        updateViews();

        return view;
    }

    private void updateViews()
    {
        // Throws a NullPointerException here if no listener was set before the fragment's view was
        // created.
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.wallet_transfer));

        String[] arrayValues = getResources()
                .getStringArray(R.array.wallet_trantype);

        tranTypeSpinner.setItems(arrayValues);
        // Labels are matched against exact string literals, so the entries in
        // R.array.wallet_trantype must match them character for character; any other label changes
        // nothing, leaving tranType and the layout as they were.
        tranTypeSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            strTranType = item;
            // Income to Trading shows only amount and PIN and lets proceed send at once, with no
            // fee text.
            if ("Income to Trading".equals(strTranType)) {

                tranType = Constants.WALLET_TO_WALLET;
                feeInfo.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);
                pinLayout.setVisibility(View.VISIBLE);
                wallNumLayout.setVisibility(View.GONE);
                buttonProceed.setVisibility(View.VISIBLE);
                buttonValidate.setVisibility(View.GONE);
                remarkLayout.setVisibility(View.GONE);
                wallet_agent_layout.setVisibility(View.GONE);

            } else if ("Trading to Account".equals(strTranType)) {
                tranType = Constants.WALLET_TO_ACCOUNT;
                feeInfo.setVisibility(View.VISIBLE);
                amountLayout.setVisibility(View.VISIBLE);
                pinLayout.setVisibility(View.VISIBLE);
                wallNumLayout.setVisibility(View.GONE);
                buttonProceed.setVisibility(View.VISIBLE);
                buttonValidate.setVisibility(View.GONE);
                remarkLayout.setVisibility(View.GONE);
                wallet_agent_layout.setVisibility(View.GONE);

            }else if ("Agent to Agent".equals(strTranType)) {
                tranType = Constants.AGENT_TO_AGENT;
                feeInfo.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);
                pinLayout.setVisibility(View.GONE);
                wallNumLayout.setVisibility(View.VISIBLE);
                buttonProceed.setVisibility(View.GONE);
                buttonValidate.setVisibility(View.VISIBLE);
                remarkLayout.setVisibility(View.GONE);
                wallet_agent_layout.setVisibility(View.GONE);

            }
        });



    }
    /**
     * Both overloads store the activity in the same mCallback field, so whichever is called last
     * wins.
     */
    public void setOnFragmentNavigationRequestListener(final HomeActivity listener) {
        mCallback = listener;
    }

    public void setOnFragmentNavigationRequestListener(final DashboardActivity listener) {
        mCallback = listener;
    }

    /**
     * The three views reach this method through the debouncing listeners attached in
     * WalletTransferFragment_ViewBinding.
     */
    @OnClick({R.id.back, R.id.wallet_transfer_button, R.id.wallet_validate_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent backIntent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(backIntent, true);
                break;
            case R.id.wallet_transfer_button:
                // Double.valueOf throws NumberFormatException on an empty or non-numeric amount;
                // for example, a blank amount field lands in the catch below and shows the same
                // "All fields are required" alert.
                try {
                    // The agent path also needs a non-empty remark on top of whatever
                    // isValidFields checks.
                    if (tranType == Constants.AGENT_TO_AGENT) {
                        mAmount = Double.valueOf(inputAmount.getText().toString().trim());
                        String mPin = pin.getText().toString().trim();
                        String mRemark = inputRemark.getText().toString().trim();
                        walletTransferRequest.setAmount(mAmount);
                        walletTransferRequest.setPin(mPin);
                        walletTransferRequest.setRemark(mRemark);

                        if (walletTransferRequest.isValidFields() && !walletTransferRequest.getRemark().isEmpty()) {
                            // Proceed is disabled before the request is sent so a second tap
                            // cannot submit it again while it runs.
                            buttonProceed.setEnabled(false);

                            presenter.walletTransfer(walletTransferRequest, tranType);
                        } else {
                            buttonProceed.setEnabled(true);
                            showAlert("Error", "All fields are required", 201);

                        }
                    } else {
                        // The other two types never read the remark field and only refresh amount
                        // and PIN on the shared request.
                        mAmount = Double.valueOf(inputAmount.getText().toString().trim());
                        String mPin = pin.getText().toString().trim();

                        walletTransferRequest.setAmount(mAmount);
                        walletTransferRequest.setPin(mPin);

                        if (walletTransferRequest.isValidFields()) {
                            buttonProceed.setEnabled(false);

                            presenter.walletTransfer(walletTransferRequest, tranType);
                        } else {
                            buttonProceed.setEnabled(true);
                            showAlert("Error", "All fields are required", 201);

                        }
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                    showAlert("Error", "All fields are required", 201);

                }

                break;
            case R.id.wallet_validate_button:
                // Only the length is checked before the lookup: after trimming, exactly 11
                // characters pass, so a 10-character entry gets the "Invalid Account number" alert
                // and no request is sent.
                String wallet = inputWalletNumber.getText().toString().trim();
               if (wallet.length() != 11)
               {
                   buttonValidate.setEnabled(true);
                   showAlert("Error", "Invalid Account number entered", 201);

               }
               else
               {
                   buttonValidate.setEnabled(false);

                   // Stored on the shared request so the later transfer carries the validated
                   // wallet as its destination.
                   walletTransferRequest.setToWallet(wallet);
                   presenter.walletValidate(walletTransferRequest);
               }


                break;

        }

    }


    /**
     * dialogId, returnCode and data are ignored; dismissing either result dialog (both use request
     * code 45) sends the user to DashboardActivity.
     */
    @Override
    public void onDialogResult(int dialogId, int returnCode, Intent data) {

        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * Returns true to report the back press as handled, after sending the user to
     * DashboardActivity instead of the default back behaviour.
     */
    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int status) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, status, true);
    }

    /**
     * Swaps the form for the loader inside runOnUiThread, so the call works from any thread.
     */
    @Override
    public void showProgress() {
        getActivity().runOnUiThread(() -> {
            walletForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns early when the fragment is no longer attached, since getActivity() is then null.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            walletForm.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Shows the parsed amount in a success dialog, started for a result with code 45 so
     * onDialogResult handles the dismissal.
     */
    @Override
    public void onWalletTransferSuccessful() {
        final String msg = "You have successfully transferred ";
        TransactionSuccess dialogSucess = TransactionSuccess.newInstance("Request Successful", msg, String.valueOf(this.mAmount), "Successful");
        dialogSucess.showForRersult(this, 45);

    }

    /**
     * Moves the agent flow to its second step: every input section is shown, proceed replaces
     * validate, and tranType is forced back to AGENT_TO_AGENT.
     */
    @Override
    public void onWalletValidateSuccessful(WalletEnquiryResponse walletEnquiryResponse) {
        tranType = Constants.AGENT_TO_AGENT;

        feeInfo.setVisibility(View.GONE);
        amountLayout.setVisibility(View.VISIBLE);
        pinLayout.setVisibility(View.VISIBLE);
        wallNumLayout.setVisibility(View.VISIBLE);
        buttonProceed.setVisibility(View.VISIBLE);
        buttonValidate.setVisibility(View.GONE);
        remarkLayout.setVisibility(View.VISIBLE);
        wallet_agent_layout.setVisibility(View.VISIBLE);

        // With a null response the full form still appears, but the number stays editable and the
        // agent name stays blank.
        if (walletEnquiryResponse != null) {
            inputWalletNumber.setText(walletEnquiryResponse.getWalletNumber());
            // Locked so the number on screen stays the one that was validated and stored as
            // toWallet.
            inputWalletNumber.setEnabled(false);
            inputAgentName.setText(walletEnquiryResponse.getName());
        }
    }

    /**
     * Returns to the validate-only layout so the user can correct the number.
     */
    @Override
    public void onWalletValidateFailed() {
        tranType = Constants.AGENT_TO_AGENT;

        feeInfo.setVisibility(View.GONE);
        amountLayout.setVisibility(View.GONE);
        pinLayout.setVisibility(View.GONE);
        wallNumLayout.setVisibility(View.VISIBLE);
        buttonProceed.setVisibility(View.GONE);
        buttonValidate.setVisibility(View.VISIBLE);
        remarkLayout.setVisibility(View.GONE);
        wallet_agent_layout.setVisibility(View.GONE);
        // Validate was disabled while the lookup ran; enabled again so a corrected number can be tried.
        buttonValidate.setEnabled(true);
    }

    @Override
    public void onWalletTransferFailed() {
        // Prefers the server description held in the static DeviceDetails.respDesc and uses the
        // fixed retry text only when that is null.
        String str =  DeviceDetails.respDesc;
        final String msg = (str!=null) ? str : "Could not complete transfer, pls try again";
        TransactionSuccess dialogFailed = TransactionSuccess.newInstance("Request Failed", msg, String.valueOf(this.mAmount), "Failed");
        dialogFailed.showForRersult(this, 45); // get result when the dialog is dismissed
    }

}
