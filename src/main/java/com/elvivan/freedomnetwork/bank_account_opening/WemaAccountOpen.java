/*
 * Collects the personal details for a Wema account opening and checks them. Valid input is handed
 * to WemaUploadFragment through DeviceDetails.wemaAcctOpenrequest. The date of birth comes from
 * three controls: a month spinner, a day spinner that the month spinner rebuilds, and a typed
 * year. Submit first builds the request from the fields and then checks BVN length, email, phone
 * length and required fields in that order, and the first failure shows an alert. mCallback must
 * be set before onCreateView, which calls hideToolbar on it. Back from either route goes to
 * BvnValidationFragment.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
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
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.model.requests.WemaAccountRequest;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import net.skoumal.fragmentback.BackFragment;

public class WemaAccountOpen extends Fragment implements BackFragment, BankAccountOpenView {
    private static String tag = WemaAccountOpen.class.getSimpleName();
    /**
     * Used inside onCreateView, so it has to be assigned before the view is created.
     */
    private OnFragmentNavigationRequestListener mCallback ;
    private WeakReference<Activity> activityWeakReference;
    /**
     * Supplies the context for spinner adapters and toasts; get() is null after the context is
     * collected.
     */
    private WeakReference<Context> contextWeakReference;
    Unbinder unbinder;
    @BindView(R.id.button_submit)
    Button buttonNext;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.date_spinner)
    MaterialSpinner dateSpinner;
    @BindView(R.id.month_spinner)
    MaterialSpinner monthSpinner;
    @BindView(R.id.gender_spinner)
    MaterialSpinner genderSpinner;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.input_firstname)
    EditText inputFirstname;
    @BindView(R.id.input_middleName)
    EditText inputMiddlleName;
    @BindView(R.id.input_lastname)
    EditText inputLastname;
    @BindView(R.id.input_maidenName)
    EditText input_maidenName;
    @BindView(R.id.input_email)
    EditText inputEmail;
    @BindView(R.id.input_address)
    EditText inputAddress;
    @BindView(R.id.input_year)
    EditText inputYear;
    @BindView(R.id.input_bvn)
    EditText inputBvn;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_initial_deposit_amount)
    EditText inputInitialDeposit;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.accountopen_form)
    LinearLayout accountopenForm;

    /**
     * Becomes "M" or "F" when mGender matches; any other gender text leaves it as it was, null at
     * first.
     */
    private String gender;
    /**
     * Cached copies of the input fields; they keep the previous submit's values if reading stops
     * early.
     */
    private String mFirstName, mMiddleName, mLastName, emailAddress, mMadienName, mAddress, mBvn;
    /**
     * mGender is soon replaced by the first gender item. mDobMotth and mDate stay null until a
     * month is picked.
     */
    private String mGender = "", mDobMotth, mDate;
    private String mDateOfBirth, mInitialDeposit, mMobileNumber;



    public WemaAccountOpen() {
        // Required empty public constructor
    }
    public static WemaAccountOpen newInstance() {
        return new WemaAccountOpen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wema_account_open, container, false);

        this.contextWeakReference = new WeakReference(this.getContext());
        this.activityWeakReference = new WeakReference(this.getActivity());
        unbinder = ButterKnife.bind(this, view);
        // Throws if no navigation listener was set before the view was created.
        mCallback.hideToolbar();
        toolbarTitle.setText("Wema Account Opening");

        setupSpinners();
        return view;
    }

    @Override
    public void destroyFragment() {
        Intent homeIntent = new Intent(getContext(), DashboardActivity.class);
        this.mCallback.navigateActivity(homeIntent, true);
    }



    @OnClick({R.id.back, R.id.button_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                BvnValidationFragment bvnValidationFragment = BvnValidationFragment.newInstance();
                this.mCallback.navigateFragment(bvnValidationFragment, null);
                break;
            case R.id.button_submit:
                try {
                    // The request is built before validation, so it gets logged even when the
                    // checks below reject it.
                    WemaAccountRequest accountOpening = getAccountOpeningFromInputFields();
                    Log.e(tag, accountOpening.toString());
                    String email = inputEmail.getText().toString().trim();
                    // Checks the untrimmed text length, while the request holds the trimmed value.
                    if (inputBvn.length() != 11){
                        showAlert("Error", "Invalid bvn entered", 201);
                    } else if (!Utility.isValid(email)){
                        showAlert("Error", "Invalid email entered", 201);
                    } else if (inputPhone.length() != 11) {
                        showAlert("Error", "Invalid phone number entered", 201);
                    } else if (!validateInputFields()) {
                        showAlert("Error", "All fields are required", 201);
                    } else {
                        // The next screen reads the request from this static field instead of
                        // receiving it as an argument.
                        DeviceDetails.wemaAcctOpenrequest = accountOpening;
                        WemaUploadFragment uploadFragment = WemaUploadFragment.newInstance();
                        this.mCallback.navigateFragment(uploadFragment, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlert("Error", "All fields are required", 201);
                }
                break;
            default:
                // Other ids are ignored, not rejected.
                break;
        }
    }

    private void setupSpinners() {
        ArrayAdapter<String> genderAdapter = getStringArrayAdapter(getResources()
                .getStringArray(R.array.gender_array));
        genderSpinner.setAdapter(genderAdapter);
        // Submitting without touching the gender spinner uses this first item.
        mGender = genderAdapter.getItem(0);
        // With input type TYPE_NULL, tapping the spinner opens no soft keyboard.
        genderSpinner.setInputType(InputType.TYPE_NULL);
        genderSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (spinner, position, id, item) -> {
            this.mGender = item;
        });
        ArrayAdapter<String> monthAdapter = getStringArrayAdapter(getResources()
                .getStringArray(R.array.month_array));
        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setInputType(InputType.TYPE_NULL);
        monthSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (spinner, position, id, item) -> {
            mDobMotth = item;
            // rebuild the day list for the chosen month
            int[] arr = Utility.generateDateArray(Integer.parseInt(Utility.dateMap(R.array.month_array_size).get(mDobMotth)));
            Arrays.sort(arr);
            ArrayAdapter<String> dateAdapter = getStringArrayAdapter(Arrays.toString(arr).split("[\\[\\]]")[1].split(", "));
            // A new adapter replaces the previous month's days, and mDate becomes the first day it
            // shows until another is picked.
            dateSpinner.setAdapter(dateAdapter);
            mDate = dateAdapter.getItem(0);
            // Set again on each rebuild to keep the day spinner from opening a keyboard.
            dateSpinner.setInputType(InputType.TYPE_NULL);

        });

        // A picked day replaces the default first day set by the month listener.
        dateSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (spinner, position, id, item) -> {
            this.mDate = item;
        });

    }

    /**
     * All three spinners share this simple_spinner_item layout and the same dropdown layout.
     */
    private ArrayAdapter<String> getStringArrayAdapter(String[] stringArray){
        ArrayAdapter adapter = new ArrayAdapter(contextWeakReference.get(),
                android.R.layout.simple_spinner_item, stringArray);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * One overload per host activity type, both storing the host as mCallback.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback){
        this.mCallback = callback;
    }
    public void setOnFragmentNavigationRequestListener(DashboardActivity callback){
        this.mCallback = callback;
    }


    @Override
    public void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(this.activityWeakReference.get(), title, message, code, true);
    }

    @Override
    public void showToast(String message) {
        Context context = contextWeakReference.get();
        AlertDialogUtilites.showToast(context, message, true);
    }

    /**
     * runOnUiThread lets callers on other threads toggle the form and loader.
     */
    @Override
    public void showProgress() {
        getActivity().runOnUiThread(()-> {
            accountopenForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);

        });
    }

    @Override
    public void hideProgress() {
        // Returns when detached, since no activity is left to post the change to.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(()-> {
            imgLoader.setVisibility(View.GONE);
            accountopenForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void navigateToAcctOpen() {

    }

    @Override
    public void onGtbankAccountOpenSuccessful() {

        TransactionSuccess transactionSuccess = TransactionSuccess.newInstance("Successful",
                "Your " + DeviceDetails.bankName+" account has been opened successfully", "",
                "Successful");
        // Success and failure both use code 802.
        transactionSuccess.showForRersult(this, 802);
    }

    @Override
    public void onGtbankAccountOpenFailed() {
        TransactionFailed dialog = TransactionFailed.newInstance(DeviceDetails.respDesc,
                "Could not complete " + DeviceDetails.bankName+" account opening", "Please try again", false);
        dialog.showForRersult(this, 802);
    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener listener) {

    }

    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener listener) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * inputYear is not part of this check; the month and day must also have been chosen.
     */
    private boolean validateInputFields(){
        return Utility.isTextFieldValid(inputFirstname, inputMiddlleName, inputLastname, inputEmail,
                inputPhone, input_maidenName, inputInitialDeposit, inputBvn, inputAddress)
                && mDate != null && mDobMotth != null;
    }

    /**
     * Each read is trimmed. An exception part way through is only printed, so the request may
     * carry earlier or null values for the fields not yet read.
     */
    private WemaAccountRequest getAccountOpeningFromInputFields() {
        try {
            mBvn = this.inputBvn.getText().toString().trim();
            mFirstName = this.inputFirstname.getText().toString().trim();
            mMiddleName = this.inputMiddlleName.getText().toString().trim();
            mLastName = this.inputLastname.getText().toString().trim();
            mAddress = this.inputAddress.getText().toString().trim();
            emailAddress = this.inputEmail.getText().toString().trim();
            // mGender starts as the gender spinner's shown item.
            if (mGender.equalsIgnoreCase("Male")){
                gender = "M";
            } else if (mGender.equalsIgnoreCase("Female")) {
                gender = "F";
            }

            mMadienName = this.input_maidenName.getText().toString().trim();
            mInitialDeposit = this.inputInitialDeposit.getText().toString().trim();
            mMobileNumber = this.inputPhone.getText().toString().trim();
            String year = this.inputYear.getText().toString().trim();

            // mDate and mDobMotth stay null until the month spinner is used, so the date of birth
            // depends on the user picking a month.
            mDateOfBirth = Utility.parseDateWema(mDate, mDobMotth, year);
        } catch (Exception e) {
            e.printStackTrace();
        }

        WemaAccountRequest emAcctOpenReq = new WemaAccountRequest();
        emAcctOpenReq.setBvn(mBvn);
        emAcctOpenReq.setFirstName(mFirstName);
        emAcctOpenReq.setMiddleName(mMiddleName);
        emAcctOpenReq.setLastName(mLastName);
        emAcctOpenReq.setAddress(mAddress);
        emAcctOpenReq.setEmail(emailAddress);
        emAcctOpenReq.setGender(gender);
        emAcctOpenReq.setPhoneNo(mMobileNumber);
        emAcctOpenReq.setDateOfBirth(mDateOfBirth);
        // The deposit is passed as the trimmed text, not parsed into a number.
        emAcctOpenReq.setAmount(mInitialDeposit);
        emAcctOpenReq.setMotherMaiden(mMadienName);
        return emAcctOpenReq;
    }

    @Override
    public void updatePhoto(String photoString, int in) {
    }

    @Override
    public boolean onBackPressed() {
        // Same destination as the toolbar back button; returning true consumes the press.
        BvnValidationFragment bvnValidationFragment = BvnValidationFragment.newInstance();
        mCallback.navigateFragment(bvnValidationFragment, null);
        return true;
    }
    @Override
    public int getBackPriority() {
        return 0;
    }

}
