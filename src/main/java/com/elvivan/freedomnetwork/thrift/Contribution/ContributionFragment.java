/*
 * Shows the thrift contribution form and submits it. The user enters an amount and agent PIN, and
 * a spinner chooses whether the payer is given by card number or mobile number, switching which
 * input is visible. Proceed builds a Thrift_Enrollment and passes it to the presenter, which calls
 * back into this fragment to show or hide the loader, raise alerts and open a TransactionSuccess
 * dialog for the outcome. A successful dialog (id 49) closed with RESULT_OK moves to
 * DashboardActivity. A navigation listener must be set before the view is created, because
 * updateViews uses it immediately.
 */
package com.elvivan.freedomnetwork.thrift.Contribution;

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
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.thrift.ThriftDashboard;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * BackFragment lets this fragment take the hardware back press, which it sends to the thrift
 * dashboard like the toolbar back arrow.
 */
public class ContributionFragment extends Fragment implements ContributionView, DialogFragmentResultable.Callback, BackFragment {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.linearLayoutWT)
    LinearLayout linearLayout2;
    @BindView(R.id.wallet_transfer_form)
    ConstraintLayout walletForm;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.contribution_amount)
    EditText etContribution_amount;
    @BindView(R.id.contribution_cardNo)
    EditText etContributionCardNo;
    @BindView(R.id.contribution_agentpin)
    EditText etContribution_agentPin;
    @BindView(R.id.contribution_proceed)
    Button btnProccedContribution;
    @BindView(R.id.contributionSpinner)
    MaterialSpinner tranTypeSpinner;
    @BindView(R.id.phoneNoView_contribution)
    TextInputLayout phoneLayout;
    @BindView(R.id.cardView_contribution)
    LinearLayout cardLayout;
    @BindView(R.id.contribution_phoneNo)
    EditText etPhoneNo;

    /**
     * The helpers get the activity and context through these weak references, so get() can return
     * null once those objects are collected.
     */
    WeakReference<Activity> activityWeakReference;
    WeakReference<Fragment> fragmentWeakReference;
    WeakReference<Context> contextWeakReference;
    /**
     * Static, so all instances share one presenter; each onCreateView replaces it with a new one
     * bound to the newest fragment.
     */
    static ContributionPresenter contributionPresenter;
    Unbinder unbinder;
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * One enrollment object is reused for every Proceed press, and its fields are overwritten each
     * time.
     */
    Thrift_Enrollment thrift_enrollment = new Thrift_Enrollment();
    /**
     * Kept static so the success and failure dialogs can show the amount after the presenter calls
     * back.
     */
    public static String amount;
    public static String agentName;
    public static String agentPin;
    /**
     * Keeps its previous value, or null, when strType matches neither payer option on Proceed.
     */
    String cardNo;

    /**
     * Holds the item currently shown in the spinner.
     */
    String strType;

    public static ContributionFragment newInstance() {
        return new ContributionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contribution, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        fragmentWeakReference = new WeakReference<>(this);
        // A new presenter and interactor are built for each view creation.
        contributionPresenter = new ContributionPresenterImpl(this, new ContributionInteractorImpl());
        // Binding must happen before updateViews, which reads the bound toolbar title and spinner.
        unbinder = ButterKnife.bind(this, view);
        updateViews();
        return view;
    }

    /**
     * Either overload must be called before onCreateView; otherwise updateViews dereferences a
     * null mCallback.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    private void updateViews(){
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.thrift_contribution));

        String[] list = getResources().getStringArray(R.array.tranTypes);
        tranTypeSpinner.setItems(list);
        // Seeds strType from the spinner's initial selection, so Proceed works even when no item
        // is ever picked.
        strType = list[tranTypeSpinner.getSelectedIndex()];
        // Only the two known labels change visibility; any other item updates strType but leaves
        // both input layouts as they are.
        tranTypeSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            strType = item;
            if ("Card Number".equals(strType)) {
                cardLayout.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.GONE);
            } else if ("Mobile Number".equals(strType)) {
                phoneLayout.setVisibility(View.VISIBLE);
                cardLayout.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.back, R.id.contribution_proceed})
    public void onClick(View view) {
        // The generated binding sends both the back arrow and Proceed to this method, and the view
        // id selects the branch.
        switch (view.getId()) {
            case R.id.back:
                ThriftDashboard fragment = ThriftDashboard.newInstance();
                mCallback.navigateFragment(fragment, null);
                break;
            case R.id.contribution_proceed:
                // The catch below covers a bad amount and any other exception thrown while reading
                // the fields or starting the request.
                try {
                    amount = etContribution_amount.getText().toString().trim();
                    // Values are trimmed, so whitespace-only input becomes empty and the
                    // interactor's required-field check rejects it.
                    agentPin = etContribution_agentPin.getText().toString().trim();

                    // strType holds the item shown in the spinner, even if the user never changed it.
                    if("Card Number".equals(strType)){
                        cardNo = etContributionCardNo.getText().toString().trim();
                        // The card field holds only the digits after the fixed card prefix
                        cardNo = "6395879032"+cardNo;
                    }else if("Mobile Number".equals(strType)){
                        cardNo = etPhoneNo.getText().toString().trim();
                    }

                    // An empty or non-numeric amount makes Double.valueOf throw, and the request
                    // is skipped with a message to the user.
                    thrift_enrollment.setSavingAmount(Double.valueOf(amount));
                    // If the spinner label matched neither option, this sends the stale or null
                    // cardNo, and the interactor rejects an empty card number.
                    thrift_enrollment.setCardNumber(cardNo);
                    thrift_enrollment.setAgentPin(agentPin);

                    // The presenter forwards to the interactor, which validates fields and network
                    // before any request is sent.
                    contributionPresenter.validateContribution(thrift_enrollment);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Please enter a valid amount and transaction type");
                }
                break;
        }
    }

    @Override
    public void onDialogResult(int dialogId, int resultCode, Intent data) {
        // Cancelled or dismissed dialogs are ignored; the failure dialog (id 47) also falls
        // through, leaving the user on the form.
        if (resultCode != Activity.RESULT_OK) return;
        if (dialogId == 49){
            Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
            mCallback.navigateActivity(intent, true);
        }
    }

    @Override
    public boolean onBackPressed() {
        ThriftDashboard fragment = ThriftDashboard.newInstance();
        mCallback.navigateFragment(fragment, null);
        // Returning true marks the back press as handled here.
        return true;
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String heading, String message, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), heading, message, code, true);
    }

    @Override
    public void showProgress() {
        // runOnUiThread lets interactor callbacks update the views from any thread. Nothing is
        // done if the fragment is detached, because getActivity is then null.
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            walletForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            walletForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onContributionSuccessful() {
        // Id 49 is the value onDialogResult checks before navigating to the dashboard.
        TransactionSuccess.newInstance("Request Successful", "You have successfully contributed", amount, "Successful").showForRersult(this, 49);
    }

    @Override
    public void onContributionFailed() {
        // The heading comes from DeviceDetails.respDesc, which the interactor sets to the server's
        // description just before reporting failure.
        TransactionSuccess.newInstance(DeviceDetails.respDesc, "Could not complete thrift contribution of", amount, "Failed").showForRersult(this, 47);
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
