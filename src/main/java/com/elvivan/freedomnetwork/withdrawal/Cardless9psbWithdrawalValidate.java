/*
 * First step of a cardless withdrawal by code. It collects an 11-character mobile number and a
 * withdrawal code, builds a ValidateCodeRequest with tran type "WITHDRAWAL", stores it in
 * DeviceDetails.validateCodeRequest and asks the presenter to validate it. When the presenter
 * returns an InitiateWithdrawal9psbResponse through update9PSBCodeResponse, the response is stored
 * in DeviceDetails and the user moves on to Cardless9psbWithdrawal, which reads it. mCallback must
 * be set through a setter overload before onCreateView, where it hides the toolbar.
 */
package com.elvivan.freedomnetwork.withdrawal;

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
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * Implements WithdrawalView, the same view interface the next step uses, so both can be driven by
 * WithdrawalPresenterImpl.
 */
public class Cardless9psbWithdrawalValidate extends Fragment implements WithdrawalView, BackFragment {
    Unbinder unbinder;
    private WithdrawalPresenter presenter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.txt_pin_validation_info)
    ImageView txtPinValidationInfo;
    @BindView(R.id.input_account_number)
    EditText inputAccountNumber;
    @BindView(R.id.input_9psb_withdrawal_code)
    EditText input9psbWithdrawalCode;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.button_validate_account)
    Button buttonValidateAccount;
    @BindView(R.id.deposit_form_a)
    ConstraintLayout depositFormA;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    /**
     * Navigation host used to hide the toolbar, to leave for the dashboard and to open the next
     * step.
     */
    private OnFragmentNavigationRequestListener mCallback;
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;

    public static Cardless9psbWithdrawalValidate newInstance() {
        return new Cardless9psbWithdrawalValidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The presenter is created and the toolbar hidden before binding. The title is set only after
     * ButterKnife.bind has filled the fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_9psb_withdrawal_validate, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new WithdrawalPresenterImpl(this, new WithdrawalInteractorImpl());
        mCallback.hideToolbar();
        unbinder = ButterKnife.bind(this, view);

        toolbarTitle.setText(getString(R.string._9psbCardlessWithdrawal));

        return view;
    }

    @OnClick({R.id.button_validate_account, R.id.back})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.button_validate_account:
                try {
                    String accountNumber = inputAccountNumber.getText().toString().trim();

                    // Only the length is checked, not whether the text is all digits. Example: a
                    // 10-character entry is flagged "Invalid Phone Number" and nothing is sent.
                    if (accountNumber.length() != 11) {
                        inputAccountNumber.setError("Invalid Phone Number");
                    } else {

                        // The code is trimmed but not checked, so an empty code is sent as it is.
                        String withdrawalCode = input9psbWithdrawalCode.getText().toString().trim();

                        ValidateCodeRequest validateCodeRequest = new ValidateCodeRequest();
                        validateCodeRequest.setCode(withdrawalCode);
                        validateCodeRequest.setMobileNumber(accountNumber);
                        validateCodeRequest.setTranType("WITHDRAWAL");

                        // Stored statically before the presenter call, so the request stays
                        // reachable outside this fragment.
                        DeviceDetails.validateCodeRequest = validateCodeRequest;

                        presenter.validate9psbCode(validateCodeRequest);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showAlert("Error", "Incorrect details entered", 201);
                }
                break;

            case R.id.back:
                // Leaves for DashboardActivity through the host, using the activity from the weak
                // reference.
                Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(intent, true);
                break;
        }
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        mCallback = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity) {
        mCallback = activity;
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code, true);
    }

    /**
     * Switches to the UI thread, then hides the form and shows the loader.
     */
    @Override
    public void showProgress() {
        getActivity().runOnUiThread(() -> {
            depositFormA.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Returns early when detached, so a callback after the fragment leaves its activity does
     * nothing.
     */
    @Override
    public void hideProgress() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            depositFormA.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Stores the response before navigating, because the next fragment reads it from DeviceDetails
     * while building its view. Example: its wallet number fills the next screen's account field.
     */
    @Override
    public void update9PSBCodeResponse(InitiateWithdrawal9psbResponse initiateWithdrawal9psbResponse) {
        DeviceDetails.initiateWithdrawal9psbResponse = initiateWithdrawal9psbResponse;

        Cardless9psbWithdrawal cardless9psbWithdrawal = Cardless9psbWithdrawal.newInstance();

        mCallback.navigateFragment(cardless9psbWithdrawal, null);
    }

    /**
     * This callback and the ones below are left empty; this step handles only the code validation
     * result.
     */
    @Override
    public void otpSuccessful() {

    }



    @Override
    public void validationSuccessful() {

    }



    @Override
    public void onWithdrawalSuccessful() {

    }

    @Override
    public void onWithdrawalFailed() {

    }

    /**
     * Always consumes the back press by returning true and returns to the dashboard.
     */
    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

}
