/*
 * Shows the thrift account opening form, gathers its fields into a shared Thrift_Enrollment model
 * and hands that model to ThriftEnrollmentPresenter. The presenter answers through the
 * ThriftEnrollmentView methods below. showProgress and hideProgress swap the form for the loader
 * and back. The success and failure callbacks each open a result dialog under request code 46, and
 * onDialogResult moves to DashboardActivity when that dialog returns RESULT_OK. All navigation
 * goes through the listener stored by setOnFragmentNavigationRequestListener. That listener must
 * be set before the view is created, because onCreateView calls it at once.
 */
package com.elvivan.freedomnetwork.thrift.Enrollment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.thrift.ThriftDashboard;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import net.skoumal.fragmentback.BackFragment;

public class ThriftEnrollmentFragment extends Fragment implements ThriftEnrollmentView, DialogFragmentResultable.Callback,
        BackFragment {

    /**
     * Weak references let the adapters, toasts, alerts and dialog-result navigation reach the
     * context and activity without the fragment holding them strongly.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> activityWeakReference;
    WeakReference<Fragment> fragmentWeakReference;
    @BindView(R.id.img_loader) AllianceLoader imgLoader;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar) LinearLayout toolbar;
    @BindView(R.id.linearLayoutWT) LinearLayout linearLayout2;
    @BindView(R.id.thrift_enrol_form) LinearLayout fundWalletForm;
    @BindView(R.id.thriftOpenAcct_firstname) EditText etThriftEnrollmentFirstName;
    @BindView(R.id.thriftOpenAcct_lastname) EditText etThriftEnrollmentLastName;
    @BindView(R.id.thriftOpenAcct_middlename) EditText etThriftEnrollmentMiddleName;
    @BindView(R.id.thriftOpenAcct_year) EditText etThriftEnrollmentYear;
    @BindView(R.id.thriftOpenAcct_phoneno) EditText etThriftEnrollmentPhone;
    @BindView(R.id.thriftOpenAcct_email) EditText etThriftEnrollmentEmail;
    @BindView(R.id.thriftOpenAcct_address) EditText etThriftEnrollmentAddress;
    @BindView(R.id.thriftOpenAcct_cardNo) EditText etThriftEnrollmentCardNo;
    @BindView(R.id.thriftOpenAcct_savingsAmount) EditText etThriftEnrollmentAmount;
    @BindView(R.id.thriftOpenAcctSpinnerCycle) MaterialSpinner spinnerThriftSavingCycle;
    @BindView(R.id.thriftOpenAcct_day) MaterialSpinner spinnerDay;
    @BindView(R.id.thriftOpenAcct_month) MaterialSpinner spinnerMonth;
    @BindView(R.id.thriftOpenAcct_gender) MaterialSpinner spinnerGender;
    @BindView(R.id.thriftOpenAcct_agentpin) EditText etThriftAgentPin;
    @BindView(R.id.thriftOpenAcct_submit) Button btnSubmitThriftEnrollment;
    /**
     * Static, so one model is shared by every instance of this fragment; each submit overwrites
     * all of its fields before passing it on.
     */
    public static Thrift_Enrollment thriftEnrollment = new Thrift_Enrollment();
    /**
     * Static and replaced each time onCreateView runs, so it points at the presenter built for the
     * most recently created view.
     */
    static ThriftEnrollmentPresenter thriftEnrollmentPresenter;
    /**
     * Set only by the day, month and cycle spinner listeners, so each stays null until the user
     * picks an item in that spinner; mDobMotth is also the key for the month's day count.
     */
    private String mDate, mDobMotth, mCycle;
    Double savingsAmount;
    private OnFragmentNavigationRequestListener mCallback;
    Unbinder unbinder;


    public static ThriftEnrollmentFragment newInstance() {
        return new ThriftEnrollmentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_thrift_enrollment, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        fragmentWeakReference = new WeakReference<>(ThriftEnrollmentFragment.this);
        thriftEnrollmentPresenter = new ThriftEnrollmentPresenterImpl(ThriftEnrollmentFragment.this, new ThriftEnrollmentInteractorImpl());
        // Binding must come before setupSpinners and the title update, which read the bound
        // fields; the returned Unbinder can later clear them.
        unbinder = ButterKnife.bind(this, view);

        setupSpinners();
        // mCallback must already be set through one of the setter overloads, because it is
        // dereferenced here.
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.thrift_enrollment));
        return view;
    }

    /**
     * Two overloads accept either host activity and both only store it as the navigation listener,
     * so whichever is called last wins.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    /**
     * Priority value handed to the back-handling library; the navigation itself happens in
     * onBackPressed.
     */
    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * Fills the gender, cycle, month and day spinners from string-array resources and wires
     * listeners that record the picked cycle, month and day into the fields above. The day spinner
     * starts with the full R.array.days list until a month is picked.
     */
    private void setupSpinners() {
        ArrayAdapter<String> aSpinner = getStringArrayAdapter(getResources().getStringArray(R.array.gender_array));
        spinnerGender.setAdapter(aSpinner);
        spinnerGender.setInputType(InputType.TYPE_NULL);

        ArrayAdapter<String> cSpinner = getStringArrayAdapter(getResources().getStringArray(R.array.saving_cycle));
        spinnerThriftSavingCycle.setAdapter(cSpinner);
        spinnerThriftSavingCycle.setInputType(InputType.TYPE_NULL);

        ArrayAdapter<String> mSpinner = getStringArrayAdapter(getResources().getStringArray(R.array.month_array));
        spinnerMonth.setAdapter(mSpinner);
        spinnerMonth.setInputType(InputType.TYPE_NULL);

        spinnerGender.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
        });
        ArrayAdapter<String> dSpinner = getStringArrayAdapter(getResources().getStringArray(R.array.days));
        spinnerDay.setAdapter(dSpinner);
        spinnerDay.setInputType(InputType.TYPE_NULL);

        spinnerThriftSavingCycle.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) ->
                mCycle = item);

        // Rebuild the day list to match the number of days in the selected month
        spinnerMonth.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mDobMotth = item;
            // The month's day count comes back from Utility.dateMap as text and is parsed here; a
            // value that is not an integer string throws NumberFormatException inside the
            // listener.
            int size = Integer.parseInt(Utility.dateMap(R.array.month_array_size).get(mDobMotth));
            int[] dayArray = Utility.generateDateArray(size);
            Arrays.sort(dayArray);
            // Turns the int array into strings by formatting and splitting: for {1, 2, 3},
            // Arrays.toString gives "[1, 2, 3]", splitting on the brackets gives "" and "1, 2, 3",
            // and element 1 split on ", " gives "1", "2", "3".
            String[] daySelect = Arrays.toString(dayArray).split("[\\[\\]]")[1].split(", ");
            ArrayAdapter<String> sSpinner = getStringArrayAdapter(daySelect);
            // Replacing the adapter resets the day list, but mDate keeps the previously picked day
            // until a new one is chosen.
            spinnerDay.setAdapter(sSpinner);
            spinnerDay.setInputType(InputType.TYPE_NULL);
        });

        spinnerDay.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) ->
                mDate = item);
    }

    private ArrayAdapter<String> getStringArrayAdapter(String[] strings) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(contextWeakReference.get(),
                android.R.layout.simple_spinner_item, strings);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return spinnerArrayAdapter;
    }

    /**
     * ButterKnife wires both the toolbar back icon and the submit button to this method; back goes
     * to ThriftDashboard just as the hardware back press does.
     */
    @OnClick({R.id.back, R.id.thriftOpenAcct_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                ThriftDashboard fragment = ThriftDashboard.newInstance();
                mCallback.navigateFragment(fragment, null);
                break;
            case R.id.thriftOpenAcct_submit:
                // Any exception here, such as a blank or non-numeric amount in Double.valueOf, is
                // printed to the stack trace and shown to the user, and validation never runs.
                try {
                    String fName = etThriftEnrollmentFirstName.getText().toString().trim();
                    String lName = etThriftEnrollmentLastName.getText().toString().trim();
                    String mName = etThriftEnrollmentMiddleName.getText().toString().trim();
                    String year = etThriftEnrollmentYear.getText().toString().trim();
                    String phone = etThriftEnrollmentPhone.getText().toString().trim();
                    String email = etThriftEnrollmentEmail.getText().toString().trim();
                    String address = etThriftEnrollmentAddress.getText().toString().trim();
                    String cardNo = etThriftEnrollmentCardNo.getText().toString().trim();
                    savingsAmount = Double.valueOf(etThriftEnrollmentAmount.getText().toString().trim());
                    String agentPin = etThriftAgentPin.getText().toString().trim();

                    // Joins last, first and middle name with single spaces; an empty middle name
                    // leaves a trailing space.
                    thriftEnrollment.setCustomerName(lName+" "+fName+" "+mName);
                    thriftEnrollment.setCustomerEmail(email);
                    thriftEnrollment.setCustomerPhone(phone);
                    // The typed digits are appended to a fixed prefix, so the field holds only the
                    // part that follows it.
                    thriftEnrollment.setCardNumber("6395879032"+cardNo);
                    thriftEnrollment.setCustomerAddress(address);
                    // The date of birth is built from the day and month spinner picks plus the
                    // typed year; day and month are still null if never picked.
                    thriftEnrollment.setCustomerDOB(Utility.parseDate(mDate, mDobMotth, year));
                    thriftEnrollment.setCycle(mCycle);
                    thriftEnrollment.setSavingAmount(savingsAmount);
                    thriftEnrollment.setAgentPin(agentPin);

                    thriftEnrollmentPresenter.validateEnrolmentField(thriftEnrollment);

                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Please fill in all fields correctly, including savings amount and date of birth");
                }
                break;
        }
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result acts; any other result code, cancellation included, leaves the user on
        // this screen.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // Both result dialogs below are shown with request code 46, so either one returning OK
            // opens DashboardActivity.
            case 46:
                Intent intent1 = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(intent1,true);
        }
    }

    @Override
    public boolean onBackPressed() {
        ThriftDashboard fragment = ThriftDashboard.newInstance();
        mCallback.navigateFragment(fragment, null);
        // Returning true marks the back press as consumed once the fragment has navigated to
        // ThriftDashboard.
        return true;
    }

    @Override
    public void onThriftEnrollmentSuccessful() {
        // Shown for a result under request code 46, so onDialogResult can route from it.
        TransactionSuccess.newInstance("Successful",
                "Your Thrift account has been opened successfully",
                "", "Successful")
                .showForRersult(ThriftEnrollmentFragment.this, 46);
    }

    @Override
    public void onThriftEnrollmentFailed() {
        // The dialog title is DeviceDetails.respDesc, which ThriftEnrollmentInteractorImpl sets to
        // the server's description just before it reports a failure.
        TransactionFailed.newInstance(DeviceDetails.respDesc,
                "Could not complete Thrift account opening",
                "Please try again", false)
                .showForRersult(ThriftEnrollmentFragment.this, 46);
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int type) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, type,true);
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread so the presenter may call it from any thread; it hides the form
        // and shows the loader.
        getActivity().runOnUiThread(() -> {
            fundWalletForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns quietly when detached, because there is no activity to post to.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            fundWalletForm.setVisibility(View.VISIBLE);
        });
    }
}
