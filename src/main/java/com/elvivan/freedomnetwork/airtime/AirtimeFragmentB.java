/*
 * Buys airtime from one provider: the user picks a preset amount or types one, enters an
 * 11-character phone number and an agent PIN, then confirms. The provider comes in as a parcelable
 * under "AIRTIME_SERVICE", set by newInstance. Confirm builds a BillPaymentRequest from the fields
 * and the first option's code and passes it to the presenter. onAirtimeSuccessful and
 * onAirtimeFailed open a result dialog with request code 44, and its result leads back to
 * DashboardActivity. The amount sent is always read from inputOtherAmount at confirm time, so
 * whichever handler last wrote that field decides the amount.
 */
package com.elvivan.freedomnetwork.airtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.model.Option;
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.skoumal.fragmentback.BackFragment;

public class AirtimeFragmentB extends Fragment implements AirtimeView, BackFragment,
        ComponentSwitchCallback, DialogFragmentResultable.Callback {


    /**
     * Prefix for the exception thrown when onClick receives an id it does not handle.
     */
    private static final String UNEXPECTED_VALUE = "Unexpected value: ";
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.label_50)
    TextView label50;
    @BindView(R.id.label_100)
    TextView label100;
    @BindView(R.id.label_200)
    TextView label200;
    @BindView(R.id.label_500)
    TextView label500;
    @BindView(R.id.label_1000)
    TextView label1000;
    @BindView(R.id.label_others)
    TextView labelOthers;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.airtime_form_a)
    ConstraintLayout airtimeFormA;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.input_customer_id_phone)
    EditText inputCustomerID;
    @BindView(R.id.et_agentPin_id)
    EditText etAgentPin;
    @BindView(R.id.phonenumber_bar)
    CardView phonenumberBar;
    @BindView(R.id.amount_hint_bar)
    LinearLayout amountHintBar;
    @BindView(R.id.input_other_amount)
    EditText inputOtherAmount;


    private AirtimePresenter presenter;

    /**
     * Read from the arguments in updateViews. It stays null when no arguments were given, and
     * confirm dereferences it.
     */
    private Service mService;
    private Unbinder unbinder;
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    /**
     * Kept after confirm so the success and failure dialogs can show its amount. Those callbacks
     * expect confirm to have set it.
     */
    private BillPaymentRequest mBillPaymentRequest;

    private OnFragmentNavigationRequestListener mListener;
    /**
     * Written by the preset handlers but replaced at confirm with the field's text, so only the
     * field value reaches the request.
     */
    private String mAmount;

    public AirtimeFragmentB() {
        // Required empty public constructor
    }

    public static AirtimeFragmentB newInstance(Service service) {
        AirtimeFragmentB fragment = new AirtimeFragmentB();
        Bundle args = new Bundle();
        // The key must match the one updateViews reads.
        args.putParcelable("AIRTIME_SERVICE",service);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_airtime_fragment_b, container, false);
        contextWeakReference = new WeakReference<Context>(getContext());
        activityWeakReference = new WeakReference<Activity>(getActivity());
        presenter = new AirtimePresenterImpl(this, new AirtimeInteractorImpl());
        // Binding must come before updateViews and the listener setup, which touch bound views.
        // mListener must already be set, because the next calls use it without a null check.
        unbinder = ButterKnife.bind(this, view);
        updateViews(getArguments());
        mListener.hideToolbar();
        toolbarTitle.setText("Airtime Topup");
        initializedTouchListeners();
        // Set after binding, this replaces the click listener ButterKnife attached to label_100,
        // so a click there runs this lambda and leaves the field's visibility unchanged.
        label100.setOnClickListener(v -> {
            inputOtherAmount.setText(String.valueOf(100));
            mAmount = "100";
        });

        return view;
    }

    private void initializedTouchListeners(){
        // Each label gets its own listener, and each listener gets its own copy of the six-label
        // list, so it can reset the other labels.
        label50.setOnTouchListener(new AmountTouchedListener(label50,getViews()));
        label100.setOnTouchListener(new AmountTouchedListener(label100,getViews()));
        label200.setOnTouchListener(new AmountTouchedListener(label200,getViews()));
        label500.setOnTouchListener(new AmountTouchedListener(label500,getViews()));
        label1000.setOnTouchListener(new AmountTouchedListener(label1000,getViews()));
        labelOthers.setOnTouchListener(new AmountTouchedListener(labelOthers,getViews()));


    }

    private List<View> getViews(){
        List<View> views = new ArrayList<>();
        views.add(label50);
        views.add(label100);
        views.add(label200);
        views.add(label500);
        views.add(label1000);
        views.add(labelOthers);
        return views;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view hierarchy is gone.
        unbinder.unbind();
    }

    private void updateViews(Bundle arguments) {
        // A null bundle is skipped without error.
        if (arguments != null) {
            mService = arguments.getParcelable("AIRTIME_SERVICE");
        }
    }

    /**
     * One handler serves every bound id. An id not listed in the switch reaches the default branch
     * and throws.
     */
    @OnClick({R.id.back, R.id.label_50, R.id.label_100, R.id.label_200, R.id.label_500, R.id.label_1000, R.id.label_others, R.id.button_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.label_50:
                // Preset cases hide the field but still write the amount into it, because confirm
                // reads the amount from the field and not from mAmount.
                inputOtherAmount.setVisibility(View.GONE);
                inputOtherAmount.setText(String.valueOf(50));
                mAmount = "50";
                break;
            case R.id.label_100:
                inputOtherAmount.setVisibility(View.GONE);
                inputOtherAmount.setText(String.valueOf(100));
                mAmount = "100";
                break;
            case R.id.label_200:
                inputOtherAmount.setVisibility(View.GONE);
                inputOtherAmount.setText(String.valueOf(200));
                mAmount = "200";
                break;
            case R.id.label_500:
                inputOtherAmount.setVisibility(View.GONE);
                inputOtherAmount.setText(String.valueOf(500));
                mAmount = "500";
                break;
            case R.id.label_1000:
                inputOtherAmount.setVisibility(View.GONE);
                inputOtherAmount.setText(String.valueOf(1000));
                mAmount = "1000";
                break;
            case R.id.label_others:
                // Only shows the field. Its text keeps whatever preset was written last until the
                // user edits it.
                inputOtherAmount.setVisibility(View.VISIBLE);
                break;
            case R.id.button_confirm:
                mAmount = inputOtherAmount.getText().toString().trim();
                String agentPin= etAgentPin.getText().toString().trim();
                String customerPhone = inputCustomerID.getText().toString().trim();
                // Only the first option's code is used. A list with no options throws here,
                // outside the try below.
                String serviceCode = mService.getOptions().get(0).getCode();
                if (serviceCode == null) {
                    AlertDialogUtilites.alert(contextWeakReference.get(), "Notification", "No service provider", true);
                } else if (customerPhone.length() != 11) {
                    AlertDialogUtilites.showAlert(activityWeakReference.get(), "Error", "Enter a valid Phone number", 201, true);
                } else {
                    try {
                        mBillPaymentRequest = new BillPaymentRequest();
                        mBillPaymentRequest.setPin(agentPin);
                        // An empty or non-numeric amount throws NumberFormatException, which the
                        // catch below reports as "All fields are required". For example, "250"
                        // becomes 250.0.
                        mBillPaymentRequest.setAmount(Double.valueOf(mAmount));
                        mBillPaymentRequest.setCustomerId(customerPhone);
                        mBillPaymentRequest.setPaymentCode(serviceCode);
                        // The phone number is used both as the customer id and as the phone
                        // number.
                        mBillPaymentRequest.setPhoneNumber(customerPhone);
                        if (mBillPaymentRequest.isValidFields()) {
                            // Disabled before sending so a second tap cannot submit the same
                            // purchase again while it is in flight.
                            buttonConfirm.setEnabled(false);
                            presenter.purchaseAirtime(mBillPaymentRequest);
                        } else {
                            buttonConfirm.setEnabled(true);
                            showAlert("Error", "All fields are required", 201);
                        }

                    } catch (Exception e) {
                        // Any exception from building the request gets the same generic message.
                        AlertDialogUtilites.showAlert(activityWeakReference.get(), "Error",
                                "All fields are required", 201, true);
                    }
                }
                break;
            default:
                throw new IllegalStateException(UNEXPECTED_VALUE + view.getId());
        }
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
        // Hides the whole form, including the PIN field, while the request runs.
        getActivity().runOnUiThread(() -> {
            airtimeFormA.setVisibility(View.GONE);
            buttonConfirm.setVisibility(View.GONE);
            inputOtherAmount.setVisibility(View.GONE);
            amountHintBar.setVisibility(View.GONE);
            phonenumberBar.setVisibility(View.GONE);
            etAgentPin.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // A detached fragment has no activity, so a late call is ignored.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            airtimeFormA.setVisibility(View.VISIBLE);
            buttonConfirm.setVisibility(View.VISIBLE);
            // The other-amount field reappears even if a preset was chosen before.
            inputOtherAmount.setVisibility(View.VISIBLE);
            amountHintBar.setVisibility(View.VISIBLE);
            phonenumberBar.setVisibility(View.VISIBLE);
            etAgentPin.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public boolean onBackPressed() {
        // Back replaces this screen with a new provider list through the listener instead of
        // popping the back stack.
        navigateFragment(AirtimeFragment.newInstance());
        return true;
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        mListener = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity) {
        mListener = activity;
    }

    private void navigateFragment(Fragment fragment) {
        // With no listener set, back navigation is logged and dropped instead of throwing.
        if (mListener != null) {
            mListener.navigateFragment(fragment, null);
        } else {
            Log.e("TEST", "Callback Object is null");
        }
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are ignored, so every dialog result goes back to the dashboard.
        Intent intent1 = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mListener.navigateActivity(intent1, true);
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        // Routes results delivered through the component-switch callback into onActivityResult.
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadRecyclerView(List<Service> serviceList) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void onAirtimeSuccessful() {
        // Request code 44 ties this dialog to the check in onActivityResult.
        TransactionSuccess.newInstance("Transaction Successful", "You have successfully purchased airtime of",
                String.valueOf(mBillPaymentRequest.getAmount()), "Successful")
                .showForRersult(this, 44);
    }

    @Override
    public void onAirtimeFailed(String message) {
        TransactionFailed.newInstance("Transaction Failed",
                message == null ? "Could not complete airtime recharge. Please try again" : message,
                String.valueOf(mBillPaymentRequest.getAmount()), false).showForRersult(this, 44);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For code 44, only RESULT_OK (-1) or -53 navigates, and other results do nothing. Any
        // other request code always opens the dashboard.
        if (requestCode == 44) {
            if (resultCode == Activity.RESULT_OK || resultCode == -53) {

                Intent intent1 = new Intent(getContext(), DashboardActivity.class);
                mListener.navigateActivity(intent1, false);
            }
        } else {

            Intent intent1 = new Intent(getContext(), DashboardActivity.class);
            mListener.navigateActivity(intent1, false);

        }
    }

    /**
     * A non-static inner class, so it can write inputOtherAmount directly. It fires on every touch
     * event, including down, move and up, not only on taps.
     */
    class AmountTouchedListener implements View.OnTouchListener {
        private final View view;
        private final List<View> views;


        public AmountTouchedListener(View view,  List<View> views){
            this.view  = view;
            this.views = views;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The loop variable shadows the field, so the branches below use this.view for the
            // touched label. Ids are unique, so exactly one list entry matches.
            for(View view:views){
                if (view.getId() == this.view.getId() ) {
                    if(this.view.getId() == R.id.label_others) {
                        inputOtherAmount.setVisibility(View.VISIBLE);
                        // Choosing "others" clears the field so the user types a new amount
                        // instead of editing the last preset.
                        inputOtherAmount.setText("");
                        this.view.setPressed(true);
                    }else if(this.view.getId() == R.id.label_50){
                        inputOtherAmount.setVisibility(View.GONE);
                        inputOtherAmount.setText("50");
                        this.view.setPressed(true);
                    }else if(this.view.getId() == R.id.label_100){
                        inputOtherAmount.setVisibility(View.GONE);
                        inputOtherAmount.setText("100");
                        this.view.setPressed(true);
                    }
                    else if(this.view.getId() == R.id.label_200){
                        inputOtherAmount.setVisibility(View.GONE);
                        inputOtherAmount.setText("200");
                        this.view.setPressed(true);
                    }else if(this.view.getId() == R.id.label_500){
                        inputOtherAmount.setVisibility(View.GONE);
                        inputOtherAmount.setText("500");
                        this.view.setPressed(true);
                    } else if(this.view.getId() == R.id.label_1000){
                        inputOtherAmount.setVisibility(View.GONE);
                        inputOtherAmount.setText("1000");
                        this.view.setPressed(true);
                    }
                }else {
                    // Every other label loses pressed state and focus, so only the touched label
                    // looks pressed.
                    view.clearFocus();
                    view.setPressed(false);
                }

            }
            // Returning true consumes every touch event, so the labels' own touch handling never
            // runs, and that handling is what raises clicks for onClick and the label_100 lambda.
            return true;
        }
    }


}
