/*
 * Shows the thrift liquidation form, collects an agent PIN plus either a phone number or a
 * prefixed card number, and hands them to a presenter that reports back through the
 * LiquidationView callbacks. onCreateView builds the presenter and binds the views, then
 * updateViews fills the transaction-type spinner, which switches between the phone and card
 * inputs. The proceed button fills one reused Thrift_Enrollment and calls the presenter. Success
 * and failure both open a result dialog under request code 49, and an OK result from that dialog
 * moves to DashboardActivity.
 */
package com.elvivan.freedomnetwork.thrift.Liquidation;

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
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.thrift.ThriftDashboard;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class LiquidationFragment extends Fragment implements LiquidationView, DialogFragmentResultable.Callback, BackFragment {

    /**
     * These are set in onCreateView; toasts, alerts and the dashboard intent read them, and get()
     * yields null once the referent has been collected.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> activityWeakReference;
    WeakReference<Fragment> fragmentWeakReference;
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
    @BindView(R.id.liquidation_agentPin)
    EditText etLiquidaton_agentPin;
    @BindView(R.id.thriftLiquidate_cardNo)
    EditText etLiquidateCardNo;
    @BindView(R.id.liquidation_proceed)
    Button btnProccedLiquidation;
    @BindView(R.id.liquidateSpinner)
    MaterialSpinner tranTypeSpinner;
    @BindView(R.id.phoneNoView_liquidate)
    TextInputLayout phoneLayout;
    @BindView(R.id.cardView_liquidate)
    LinearLayout cardLayout;
    @BindView(R.id.liquidate_phoneNo)
    EditText etPhoneNo;
    /**
     * agentPin holds the trimmed PIN from the last proceed click; being static, it is shared by
     * every instance.
     */
    public static String agentPin, agentName;
    /**
     * strType mirrors the spinner selection and decides which input supplies cardNo.
     */
    String strType, cardNo;
    /**
     * Static, and replaced each time onCreateView runs, so the presenter of the most recently
     * created fragment is the one used.
     */
    static LiquidationPresenter liquidationPresenter;

    Unbinder unbinder;
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * One Thrift_Enrollment is reused across clicks; each click overwrites the agent PIN and card
     * number before sending.
     */
    Thrift_Enrollment thrift_enrollment = new Thrift_Enrollment();
    public static LiquidationFragment newInstance() {
        return new LiquidationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_liquidation, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        fragmentWeakReference = new WeakReference<>(this);
        // The presenter gets this fragment as its view and a new interactor; nothing touches the
        // views until updateViews runs after binding.
        liquidationPresenter = new LiquidationPresenterImpl(this, new LiquidationInteratorImpl());
        // Binding must come before updateViews, because it assigns toolbarTitle, the spinner and
        // both input layouts.
        unbinder = ButterKnife.bind(this, view);
        updateViews();
        return view;
    }

    /**
     * Either overload must be called before onCreateView, since updateViews calls mCallback
     * straight away.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        this.mCallback = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity) {
        this.mCallback = activity;
    }

    private void updateViews() {
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.thrift_liquidation));
        String[] accountTypes = getResources().getStringArray(R.array.tranTypes);
        tranTypeSpinner.setItems(accountTypes);
        strType = accountTypes[0];
        tranTypeSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // strType starts as the default first item and follows the user's pick.
                strType = (String) item;

                // Only these two labels are handled, so they must match the entries of
                // R.array.tranTypes exactly; any other item leaves both layouts as they are.
                switch (strType) {
                    case "Mobile Number":
                        phoneLayout.setVisibility(View.VISIBLE);
                        cardLayout.setVisibility(View.GONE);
                        break;

                    case "Card Number":
                        cardLayout.setVisibility(View.VISIBLE);
                        phoneLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.liquidation_proceed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back opens a new ThriftDashboard fragment; onBackPressed does the same for the
                // system back key.
                ThriftDashboard thriftDashboard = ThriftDashboard.newInstance();
                mCallback.navigateFragment(thriftDashboard, null);
                break;

            case R.id.liquidation_proceed:
                // Any exception here is only printed and no request is sent.
                try {
                    agentPin = etLiquidaton_agentPin.getText().toString().trim();
                    if (strType.equals("Card Number")) {
                        cardNo = etLiquidateCardNo.getText().toString().trim();

                        // The card number is entered without its fixed prefix
                        String cardPrefix = "6395879032";
                        // An entry of 1234 is sent as the prefix digits followed by 1234. A blank
                        // entry still yields the prefix alone, which passes the interactor's
                        // non-empty check.
                        cardNo = cardPrefix + cardNo;
                    } else if (strType.equals("Mobile Number")) {
                        cardNo = etPhoneNo.getText().toString().trim();

                    }
                    thrift_enrollment.setAgentPin(agentPin);
                    thrift_enrollment.setCardNumber(cardNo);

                    // The presenter forwards the request only while its view and interactor are
                    // set; validation, the network check and the request itself happen in the
                    // interactor.
                    liquidationPresenter.validateLiquidation(thrift_enrollment);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // Any dialog result other than RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Both onLiquidationSuccessful and onLiquidationFailed pass 49, so an OK from either
        // dialog opens DashboardActivity through the navigation callback.
        if (requestCode == 49) {

            Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
            mCallback.navigateActivity(intent, true);
        }

    }
    @Override
    public boolean onBackPressed() {
        ThriftDashboard thriftDashboard = ThriftDashboard.newInstance();
        mCallback.navigateFragment(thriftDashboard, null);
        return true;
    }


    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String onFailureTitle, String onFailureMessage, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), onFailureTitle, onFailureMessage, code, true);
    }


    @Override
    public void showProgress() {
        // Posting to the UI thread lets callers invoke this from any thread; the form is hidden
        // while the loader shows.
        getActivity().runOnUiThread(() -> {
            walletForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        // getActivity() is null when the fragment is not attached, so a callback that arrives
        // after detaching does nothing.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            walletForm.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public void onLiquidationSuccessful() {
        // The dialog targets this fragment with request code 49, so its result comes back to
        // onDialogResult.
        TransactionSuccess.newInstance("Request Successful", "You have successfully liquidated", "your thrift saving", "Successful")
                .showForRersult(LiquidationFragment.this, 49);
    }

    @Override
    public void onLiquidationFailed() {
        // The title is DeviceDetails.respDesc, which the interactor sets just before it reports
        // failure. It therefore carries either the server's description or the message for codes
        // 100 to 102.
        TransactionFailed.newInstance(DeviceDetails.respDesc, "Could not perform Liquidation", "Please try again", false)
                .showForRersult(LiquidationFragment.this, 49);
    }

}
