/*
 * Collects a new customer's details for a GTBank account on one form, builds a
 * GtbAccountOpenRequest from them and passes it to a BankAccountOpenPresenter, which reports back
 * through the view callbacks. onCreateView uses mCallback at once, so a navigation listener must
 * be set before the view is created. It binds the views and then fills the gender and month
 * spinners. Picking a month rebuilds the day spinner, and the chosen gender, month and day are
 * kept in fields that the submit path reads. Success or failure opens a result dialog,
 * showProgress and hideProgress swap the form for a loader, and the back arrow or back key returns
 * to BvnValidationFragment.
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
import com.elvivan.freedomnetwork.model.requests.GtbAccountOpenRequest;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import net.skoumal.fragmentback.BackFragment;

public class GtbankAccountOpen extends Fragment implements BackFragment, BankAccountOpenView {


    private static String TAG = GtbankAccountOpen.class.getSimpleName();

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.input_firstname)
    EditText inputFirstname;
    @BindView(R.id.input_lastname)
    EditText inputLastname;
    @BindView(R.id.input_motherMaiden)
    EditText inputMotherMaidenName;
    @BindView(R.id.month_spinner)
    MaterialSpinner monthSpinner;
    @BindView(R.id.input_year)
    EditText inputYear;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_address)
    EditText inputAddress;
    @BindView(R.id.button_submit)
    Button buttonNext;
    @BindView(R.id.input_email)
    EditText inputEmail;
    @BindView(R.id.gender_spinner)
    MaterialSpinner genderSpinner;
    @BindView(R.id.date_spinner)
    MaterialSpinner dateSpinner;
    @BindView(R.id.input_agent_pin)
    EditText inputAgentPin;
    /**
     * Set in onCreateView and released in onDestroyView; calling unbind twice on the same object
     * throws.
     */
    Unbinder unbinder;
    @BindView(R.id.accountopen_form)
    LinearLayout accountopen_form;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;

    /**
     * Only the two setOnFragmentNavigationRequestListener overloads assign this, with no default,
     * so it must be set before onCreateView, destroyFragment or any back navigation runs.
     */
    private OnFragmentNavigationRequestListener mCallback;
    private BankAccountOpenPresenter presenter;

    /**
     * Both are filled in onCreateView; get() may return null once the context or activity is gone,
     * and that null is passed on unchanged to the adapter and dialog helpers.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    /**
     * mGender starts as the gender spinner's shown item. mDate is set with the day list, and
     * mDobMotth stays null until the month spinner is picked.
     */
    private String mFirstName, mLastName, mMotherMaidenName, mBvn ,emailAddress, mAddress, mGender="", mDateOfBirth, mDate, mDobMotth, mMobileNumber  ;


    public static GtbankAccountOpen newInstance() {
        return new GtbankAccountOpen();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gtb_account_open, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // A new presenter is made each time the view is created, tied to this view instance.
        presenter = new BankAccountOpenPresenterImpl(this, new BankAccountOpenInteractorImpl());

        // Binding has to come before toolbarTitle and setupSpinners, since both use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        mCallback.hideToolbar();
        toolbarTitle.setText("Gtbank Account Opening");

        setupSpinners();
        return view;
    }

    /**
     * Photo updates from the shared view interface do nothing on this screen.
     */
    @Override
    public void updatePhoto(String photoPath, int backPriority) {

    }

    @Override
    public void destroyFragment() {
        // Leaves this screen by opening DashboardActivity through the navigation callback, not by
        // popping the fragment.
        Intent intent = new Intent(getContext(), DashboardActivity.class );
        mCallback.navigateActivity(intent, true);

    }

    @OnClick({R.id.button_submit, R.id.back})
    public void onViewClicked(View view) {

    switch (view.getId()) {
        case R.id.button_submit:
            // Any exception from building, logging, checking or submitting the request is caught
            // and printed, so a failed tap shows nothing to the user.
            try{
                GtbAccountOpenRequest gtbAccountOpenRequest = getAccountOpeningFromInputFields();
                Log.e(TAG, gtbAccountOpenRequest.toString());
                validateInputFields();
                presenter.validateGtbankAccountOpenField(gtbAccountOpenRequest);

            }catch (Exception e){
                e.printStackTrace();
            }


            break;

        case R.id.back:
            BvnValidationFragment bvnValidationFragment = BvnValidationFragment.newInstance();
            mCallback.navigateFragment(bvnValidationFragment, null);
            break;

        default:
            // Only the submit button and the back arrow are wired to this method, so no other id
            // is expected here.
            throw new IllegalStateException("Unexpected value: " + view.getId());
    }

}
    private void setupSpinners() {
        ArrayAdapter<String> genderAdapter = getStringArrayAdapter(getResources()
                .getStringArray(R.array.gender_array));
        genderSpinner.setAdapter(genderAdapter);
        mGender = genderAdapter.getItem(0);
        genderSpinner.setInputType(InputType.TYPE_NULL);
        ArrayAdapter<String> monthAdapter = getStringArrayAdapter(getResources()
                .getStringArray(R.array.month_array));
        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setInputType(InputType.TYPE_NULL);

        genderSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) ->
                mGender = item);

        monthSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mDobMotth = item;

            // Utility.dateMap turns the picked month into a numeric string, which is parsed and
            // passed to Utility.generateDateArray to get the day numbers.
            String month = Utility.dateMap(R.array.month_array_size).get(mDobMotth);
            int[] dateArray = Utility.generateDateArray(Integer.parseInt(month));
            Arrays.sort(dateArray);
            // Turns the sorted ints into strings. For {1, 2, 3}, Arrays.toString gives "[1, 2,
            // 3]", splitting on the brackets gives "" and "1, 2, 3", and index 1 split on ", "
            // yields "1", "2" and "3".
            String[] date = Arrays.toString(dateArray).split("[\\[\\]]")[1].split(", ");

            // The day adapter is rebuilt on every month change. mDate becomes the first day it
            // shows, so a day picked under the old month is not kept.
            mDate = date[0];
            ArrayAdapter<String> dateAdapter = getStringArrayAdapter(date);
            dateSpinner.setAdapter(dateAdapter);
            dateSpinner.setInputType(InputType.TYPE_NULL);
        });
        // Picking a day only updates mDate; getAccountOpeningFromInputFields reads it together
        // with the month and the typed year at submit.
        dateSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) ->
                mDate = item);

    }

    private ArrayAdapter<String> getStringArrayAdapter(String[] item) {
        // The context comes from the weak reference taken in onCreateView; rows use the platform's
        // simple spinner and dropdown item layouts.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item, item);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return dataAdapter;
    }
    /**
     * Both overloads store the host activity as the navigation listener, so each activity type
     * must implement OnFragmentNavigationRequestListener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }
    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the ButterKnife view references. Callbacks that touch bound views after
        // this point, such as showProgress, must skip the null fields.
        unbinder.unbind();

    }

    /**
     * Passes the seven text fields to Utility.isTextFieldValid; inputYear and the three spinners
     * are not part of this check.
     */
    private boolean validateInputFields() {
        return Utility.isTextFieldValid(inputFirstname, inputMotherMaidenName, inputLastname, inputEmail, inputPhone, inputAddress,
                inputAgentPin);
    }

    private GtbAccountOpenRequest getAccountOpeningFromInputFields() {

        try {
            // The BVN is always sent empty from this form.
            mBvn = "";
            mFirstName = inputFirstname.getText().toString().trim();
            mMotherMaidenName = inputMotherMaidenName.getText().toString().trim();
            mLastName = inputLastname.getText().toString().trim();
            mAddress = inputAddress.getText().toString().trim();
            emailAddress = inputEmail.getText().toString().trim();
            mMobileNumber = inputPhone.getText().toString().trim();
            String year = inputYear.getText().toString().trim();
            // The date of birth combines the day and month held by the spinner listeners with the
            // typed year; mDobMotth is still null here if no month was picked.
            mDateOfBirth = Utility.parseDateGtb(mDate, mDobMotth, year);
        } catch (NumberFormatException e) {
            e.printStackTrace();

        }

        GtbAccountOpenRequest gtbAccountOpenRequest = new GtbAccountOpenRequest();
        gtbAccountOpenRequest.setBvn(mBvn);
        gtbAccountOpenRequest.setFirstName(mFirstName);
        gtbAccountOpenRequest.setMotherMaiden(mMotherMaidenName);
        gtbAccountOpenRequest.setLastName(mLastName);
        gtbAccountOpenRequest.setAddress(mAddress);
        gtbAccountOpenRequest.setEmail(emailAddress);
        gtbAccountOpenRequest.setGender(mGender);
        gtbAccountOpenRequest.setPhoneNo(mMobileNumber);
        gtbAccountOpenRequest.setDateOfBirth(mDateOfBirth);
        // The bank code comes from static state in DeviceDetails, not from this form.
        gtbAccountOpenRequest.setBankCode(DeviceDetails.bankCode);
        return gtbAccountOpenRequest;
    }


    @Override
    public boolean onBackPressed() {
        // Goes to the same place as the back arrow in onViewClicked; returning true marks the
        // press as handled.
        BvnValidationFragment bvnValidationFragment = BvnValidationFragment.newInstance();
        mCallback.navigateFragment(bvnValidationFragment, null);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
    @Override
    public void onGtbankAccountOpenSuccessful() {
        TransactionSuccess singupDialog = TransactionSuccess.newInstance("Successful",
                "Your GTBank account has been opened successfully",
                "",
                "Successful");
        // Shows the dialog with this fragment as its target and request code 802, the same code
        // the failure dialog uses.
        singupDialog.showForRersult(this, 802);

    }


    @Override
    public void onGtbankAccountOpenFailed() {
        // The dialog title is whatever DeviceDetails.respDesc holds when this runs.
        TransactionFailed failedDialog = TransactionFailed.newInstance(DeviceDetails.respDesc, "Could not complete GTBank account opening",
                "Please try again", false);
        failedDialog.showForRersult(this, 802);

    }

    /**
     * The Stanbic callbacks and navigateToAcctOpen from the shared view interface do nothing on
     * this screen.
     */
    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener onClickListener) {

    }

    @Override
    public void navigateToAcctOpen() {

    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener onClickListener) {

    }

    @Override
    public void showToast(String msg) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), msg, true);

    }

    @Override
    public void showAlert(String title, String message, int flag) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, flag, true);

    }

    @Override
    public void showProgress() {
        // getActivity() is called directly, unlike the weak references above. If the fragment is
        // detached when the presenter calls this, nothing is shown.
        Activity activity = getActivity();
        if (activity == null) return;
        // runOnUiThread lets the presenter call this from any thread; off the UI thread the task
        // is posted and may run after onDestroyView has unbound the views.
        activity.runOnUiThread(() -> {
            if (accountopen_form == null || imgLoader == null) return;
            accountopen_form.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) return;
        // Mirrors showProgress: the loader is hidden and the form shown again, with the same
        // guards for a detached fragment or unbound views.
        activity.runOnUiThread(() -> {
            if (accountopen_form == null || imgLoader == null) return;
            imgLoader.setVisibility(View.GONE);
            accountopen_form.setVisibility(View.VISIBLE);
        });

    }
}
