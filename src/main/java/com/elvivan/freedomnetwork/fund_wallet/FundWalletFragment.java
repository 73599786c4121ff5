/*
 * Screen where an agent asks for their wallet to be funded: it collects the bank, amount and
 * depositor name, builds a FundWalletRequest and hands it to a presenter wired to
 * FundWalletInteractorImpl. The presenter then calls back into this fragment to show or hide the
 * loader and to report success or failure through a TransactionSuccess dialog opened with request
 * code 43. Closing that dialog with RESULT_OK, pressing back or tapping the back icon each send
 * the host to DashboardActivity through mCallback. mCallback must be set with one of the two
 * setters before the view is created.
 */
package com.elvivan.freedomnetwork.fund_wallet;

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
import com.elvivan.freedomnetwork.model.requests.FundWalletRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class FundWalletFragment extends Fragment implements FundWalletView, DialogFragmentResultable.Callback,BackFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    Unbinder unbinder;

    @BindView(R.id.fund_bank_spinner)
    MaterialSpinner bankSpinner;
    @BindView(R.id.fund_input_depositor_name)
    EditText inputDepositorName;
    @BindView(R.id.fund_input_accountNo)
    TextView inputAccountNo;
    @BindView(R.id.account_wrapper)
    LinearLayout accountWrapper;
    @BindView(R.id.fund_button_proceed)
    Button buttonProceed;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.fund_wallet_form)
    ConstraintLayout fundWalletForm;
    @BindView(R.id.fund_input_amount)
    EditText inputAmount;

    /**
     * mBankName starts as the first spinner entry; mBankCode stays null until the user picks a
     * bank.
     */
    private String mBankCode, mBankName;
    /**
     * mAmount is kept after submission so the result dialog can show the requested amount.
     */
    private int mAmount;
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Weak references to the context and activity, taken in onCreateView, are what the click,
     * dialog and toast handlers use.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;

    FundWalletRequest fundWalletRequest;
    FundWalletPresenter presenter;


    public FundWalletFragment() {
    }


    public static FundWalletFragment newInstance() {
        return new FundWalletFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_wallet, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new FundWalletPresenterImpl(this, new FundWalletInteractorImpl());

        unbinder = ButterKnife.bind(this, view);

        // updateViews runs after binding because it writes to the bound views, and it calls
        // mCallback at once, so a missing listener fails here.
        updateViews();
        return view;
    }


    private void updateViews() {
        mCallback.hideToolbar();

        toolbarTitle.setText(getString(R.string.fund_wallet));

        String[] arraySpinner = getResources().
                getStringArray(R.array.credit_request_bank_names);

        bankSpinner.setItems(arraySpinner);
        // The default bank name is set here so a request sent without touching the spinner still
        // names a bank.
        mBankName = arraySpinner[0];

        bankSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mBankName = item;
            // The selected name is looked up in a name-to-code map built from a second array
            // resource. Only codes "214" and "070" reveal the account-number row with a fixed
            // number, and any other code leaves that row as it was.
            mBankCode = Utility.bankMap(R.array.credit_request_bank_names_with_codes).get(mBankName);
            if (mBankCode.equals("214")) {
                inputAccountNo.setVisibility(View.VISIBLE);
                accountWrapper.setVisibility(View.VISIBLE);
                inputAccountNo.setText("Account No: 1360876039");
            } else if (mBankCode.equals("070")) {
                inputAccountNo.setVisibility(View.VISIBLE);
                accountWrapper.setVisibility(View.VISIBLE);
                inputAccountNo.setText("Account No: 9020020095");
            }
        });
    }


    /**
     * Two overloads accept either host activity; both store it as the navigation listener used for
     * toolbar hiding and screen changes.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        this.mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        this.mCallback = callback;
    }


    @OnClick({R.id.back, R.id.fund_button_proceed})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent homeIntent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(homeIntent, true);
                break;
            case R.id.fund_button_proceed:
                try {
                    fundWalletRequest = new FundWalletRequest();

                    String amount = inputAmount.getText().toString().trim();
                    // Integer.valueOf throws on empty or non-numeric text, for example "" or "5k";
                    // the catch below turns that into the same "All fields are required" toast.
                    mAmount = Integer.valueOf(amount);
                    String name = inputDepositorName.getText().toString().trim();

                    fundWalletRequest.setAmount(mAmount);
                    // The agent name comes from DeviceDetails.username, not from the form.
                    fundWalletRequest.setAgentName(DeviceDetails.username);
                    fundWalletRequest.setBank(mBankName);
                    fundWalletRequest.setDepositorName(name);

                    // isValidFields is true when the amount and depositor name are given; the
                    // interactor checks it again.
                    if (fundWalletRequest.isValidFields()) {
                        presenter.fundwallet(fundWalletRequest);
                    } else {
                        showToast("All fields are required");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("All fields are required");
                }
                break;
        }
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // 43 is the code both result dialogs are opened with, so closing either one with
            // RESULT_OK returns to the dashboard.
            case 43:
                Intent homeIntent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(homeIntent, true);
                break;
        }
    }


    @Override
    public void onFundWalletSuccessful() {
        // Shows a success dialog with the amount from mAmount; its result comes back to
        // onDialogResult with code 43.
        TransactionSuccess.newInstance(
                "Request Successful",
                "You have successfully requested for",
                String.valueOf(mAmount),
                "Successful"
        ).showForRersult(this, 43);
    }


    @Override
    public void onFundWalletFailed() {
        // Same dialog and request code as the success case, with failure wording.
        TransactionSuccess.newInstance(
                "Request Failed",
                "Could not complete request of",
                String.valueOf(mAmount),
                "Failed"
        ).showForRersult(this, 43);
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(),
                message, true);
    }

    @Override
    public void showAlert(String title, String msg, int finish) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(),
                title, msg, finish, true);
    }

    @Override
    public void showProgress() {
        // Swaps the form for the loader through runOnUiThread, so the change lands on the main
        // thread whichever thread calls it.
        getActivity().runOnUiThread(() -> {
            // stuff that updates ui
            fundWalletForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns early when the fragment has left its activity, as a request can finish after the
        // user navigates away.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // stuff that updates ui
            imgLoader.setVisibility(View.GONE);
            fundWalletForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled by navigating to DashboardActivity; returning true marks the press as
        // consumed.
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;
    }
}
