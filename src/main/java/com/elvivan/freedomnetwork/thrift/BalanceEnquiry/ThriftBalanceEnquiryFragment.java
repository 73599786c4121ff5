/*
 * Runs the thrift balance enquiry screen. It collects an agent PIN and, depending on the spinner
 * choice, either a card number or a mobile number, and passes them to the presenter inside a
 * Thrift_Enrollment. The fragment implements ThriftBalanceEnquiryView and passes itself to the
 * presenter it builds in onCreateView, so the progress, toast, alert and success or failure
 * methods below are its callbacks. The result is read from the static DeviceDetails fields and
 * shown in a TransactionFailed dialog opened with request code 49. onDialogResult acts on that
 * code. mCallback must be set through a setter overload before the view is created.
 */
package com.elvivan.freedomnetwork.thrift.BalanceEnquiry;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;
import com.elvivan.freedomnetwork.model.responses.thriftBalance.ThriftBalResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.thrift.ThriftDashboard;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class ThriftBalanceEnquiryFragment extends Fragment implements ThriftBalanceEnquiryView , DialogFragmentResultable.Callback, BackFragment {
    @BindView(R.id.thriftbalance_proceed)
    Button btnProcced;

    Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.linearLayoutWT)
    LinearLayout linearLayout2;
    @BindView(R.id.wallet_transfer_form)
    ConstraintLayout walletForm;

    @BindView(R.id.balance_phoneNo)
    EditText etPhoneNo;

    /**
     * Static, so every instance shares one presenter, and each onCreateView replaces it; onClick
     * uses whichever was built last.
     */
    static ThriftBalanceEnquiryPresenter thriftBalanceEnquiryPresenter;
    @BindView(R.id.thriftbalance_agentpin)
    EditText etBalance_agentPin;
    @BindView(R.id.balance_cardNo)
    EditText etBalEnqCardNo;
    /**
     * All three references are filled in onCreateView, and showToast, showAlert and onDialogResult
     * read them, so those calls depend on the view having been created.
     */
    WeakReference<Activity> activityWeakReference;
    WeakReference<Context> contextWeakReference;
    WeakReference<Fragment> fragmentWeakReference;
    /**
     * One enrollment object is reused for every press, and each press overwrites its PIN and card
     * number before validation.
     */
    Thrift_Enrollment thrift_enrollment = new Thrift_Enrollment();
    /**
     * Public and static, so after a proceed press the trimmed PIN stays readable from other
     * classes.
     */
    public static String agentPin;
    public static String agentName;
    /**
     * Holds the prefixed card number or the phone number, whichever strType selects; it keeps its
     * previous value if strType matches neither label.
     */
    String cardNo;
    /**
     * The navigation host. updateViews calls hideToolbar on it, so it has to be set before
     * onCreateView runs.
     */
    private OnFragmentNavigationRequestListener mCallback;
    @BindView(R.id.balanceEnqSpinner)
    MaterialSpinner tranTypeSpinner;
    /**
     * Compared against the exact labels "Card Number" and "Mobile Number", so the spinner items
     * must match these strings for either field to be used.
     */
    String strType;
    @BindView(R.id.phoneNoView_balanceEnq)
    TextInputLayout phoneLayout;
    @BindView(R.id.cardView_balanceEnq)
    LinearLayout cardLayout;

    /**
     * Builds the fragment with no arguments bundle; the caller still has to set the navigation
     * listener.
     */
    public static ThriftBalanceEnquiryFragment newInstance() {
        ThriftBalanceEnquiryFragment fragment = new ThriftBalanceEnquiryFragment();
        return fragment;
    }

    public ThriftBalanceEnquiryFragment() {
        // Required empty public constructor
    }

    /**
     * The order matters: ButterKnife.bind has to run before updateViews, because updateViews
     * writes to the bound toolbar title and spinner.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.thrift_balance_enquiry, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        fragmentWeakReference = new WeakReference<>(this);
        thriftBalanceEnquiryPresenter = new ThriftBalanceEnquiryPresenterImpl(this,
                new ThriftBalanceEnquiryInteractorImpl());
        unbinder = ButterKnife.bind(this, view);
        updateViews();
        return view;
    }



    /**
     * Both overloads store the same field. The assignment compiles only because each activity type
     * implements OnFragmentNavigationRequestListener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity listener) {
        mCallback = listener;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity listener) {
        mCallback = listener;
    }

    /**
     * Hides the host toolbar, sets the title and loads the spinner from R.array.tranTypes. Picking
     * an item that matches neither label changes strType but leaves both input layouts as they
     * were.
     */
    private void updateViews() {
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.thrift_balance));
        String types[] = getResources().getStringArray(R.array.tranTypes);
        tranTypeSpinner.setItems(types);
        // strType starts as the shown first item, whose card field the layout shows, and follows
        // the user's pick.
        strType = types[0];
        tranTypeSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            strType=item;
            if ("Card Number".equals(item)) {
                cardLayout.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.GONE);
            } else if ("Mobile Number".equals(strType)) {
                phoneLayout.setVisibility(View.VISIBLE);
                cardLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * Always consumes back by navigating to a fresh ThriftDashboard, the same as the toolbar
     * arrow.
     */
    @Override
    public boolean onBackPressed() {
            ThriftDashboard thriftDashboard = ThriftDashboard.newInstance();
            mCallback.navigateFragment(thriftDashboard, null);
        return true;
    }

    /**
     * Handles both click targets bound in the view binding: the back arrow and the proceed button.
     */
    @OnClick({R.id.back, R.id.thriftbalance_proceed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                ThriftDashboard thriftDashboard = ThriftDashboard.newInstance();
                mCallback.navigateFragment(thriftDashboard, null);
                break;

            case R.id.thriftbalance_proceed:
                try {
                    agentPin = etBalance_agentPin.getText().toString().trim();
                    if (strType.equals("Card Number")) {
                        // For example, a typed card value of "123456" is sent as the fixed digit
                        // prefix followed by "123456"; a phone number is sent as typed, only
                        // trimmed.
                        cardNo = etBalEnqCardNo.getText().toString().trim();
                        cardNo = "6395879032" + cardNo;
                    } else if (strType.equals("Mobile Number")) {
                        cardNo = etPhoneNo.getText().toString().trim();
                    }
                    thrift_enrollment.setAgentPin(agentPin);
                    thrift_enrollment.setCardNumber(cardNo);
                    // Empty values are not checked here; the interactor in this package rejects an
                    // empty PIN or card number with "All fields are required".
                    thriftBalanceEnquiryPresenter.validateBalance(thrift_enrollment);
                } catch (Exception e) {
                    e.printStackTrace();
            }
            break;
        }
    }

    /**
     * Only a positive button on request code 49 acts. Both the success and the failure dialog use
     * 49, so confirming either one opens DashboardActivity through navigateActivity.
     */
    @Override
    public void onDialogResult(int i, int resultCode, Intent intent) {
        switch (resultCode) {
            case DialogInterface.BUTTON_POSITIVE:
                switch (i) {
                    case 49:
                        Intent intent1 = new Intent(activityWeakReference.get(), DashboardActivity.class);
                        mCallback.navigateActivity(intent1, true);
                        break;
                }
                break;
        }
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int type) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, type, true);
    }

    /**
     * Returns when the fragment is detached. runOnUiThread lets this be called from any thread,
     * and the form is hidden while the loader shows.
     */
    @Override
    public void showProgress() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            walletForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The mirror of showProgress: the loader is hidden and the form is shown again, with the same
     * detached check.
     */
    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            walletForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onThriftBalanceEnquirySuccessful() {
        // DeviceDetails.thriftBAL is the static slot the interactor fills from the response body
        // just before it reports success.
        ThriftBalResponse thriftBalResponse= DeviceDetails.thriftBAL;
        String balance=String.valueOf(thriftBalResponse.getSavingBalance());
        String liqDate=thriftBalResponse.getNextLiqDate();
        TransactionFailed.newInstance("Account Balance", "Savings Balance: "+ Utility.parseAmountWithCurrency(balance,20),
                "Next Liquidation Date: "+liqDate,true)
                .showForRersult(this,49);
    }

    @Override
    public void onThriftBalanceEnquiryFailed() {
        // The dialog title is DeviceDetails.respDesc, which the interactor copies from the
        // response description whenever the code is not "00".
        TransactionFailed.newInstance(DeviceDetails.respDesc, "Could not fetch account balance",
                "Please try again",false)
                .showForRersult(this,49);
    }

}
