/*
 * Collects a customer's details for opening an account, checks them, and on success stores the
 * built request in DeviceDetails.sanefAccountOpenRequest before moving to SanefUploadFragment. The
 * states and their LGAs come from the stateandlga.json asset, parsed with Gson. Picking a state
 * fills the LGA spinner, and picking a month fills the day spinner. The spinner listeners write
 * into the m-prefixed fields, and the submit handler reads those fields together with the text
 * fields. Navigation goes through mCallback, which one of the
 * setOnFragmentNavigationRequestListener overloads must set before onCreateView runs, because
 * onCreateView calls it at once.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.model.StatesandLga.Local;
import com.elvivan.freedomnetwork.model.StatesandLga.State;
import com.elvivan.freedomnetwork.model.StatesandLga.StatesandLga;
import com.elvivan.freedomnetwork.model.requests.SanefAccountOpenRequest;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;
import com.raywenderlich.android.validatetor.ValidateTor;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.skoumal.fragmentback.BackFragment;

public class SanefAccountFragment extends Fragment implements BackFragment,
        BankAccountOpenView {

    private static String tag = WemaAccountOpen.class.getSimpleName();
    ValidateTor validateTor = new ValidateTor();
    /**
     * Both references are taken in onCreateView. The context one feeds every adapter and the
     * activity one feeds showAlert, so adapters and alerts need onCreateView to have run first.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    private String emailAddress;
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * mLgaCode stays null until a state is picked, and mDate and mDobMotth stay null until a month
     * is picked. A null value here fails the isEmpty call or the date parse, and submit then
     * reports "All fields are required".
     */
    private String mLgaCode, mDobMotth, mDate, mYear;
    private String mDateOfBirth;
    /**
     * Replaced with the first gender_array entry in setupSpinners, so the empty string is seen
     * only before that runs.
     */
    private String mGender = "";
    private String mState;
    private String mMiddleName;
    private String mFirstName;
    private String mLastName;
    private String mStreetName;
    private String mCity;
    private String mMobileNumber;
    private String mInitialDeposit;
    private String mBvn;
    /**
     * Both are replaced each time a state is picked and read by the LGA listener to turn a name
     * into an id.
     */
    private List<Local> locals;
    private State state;
    Unbinder unbinder;

    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.accountopen_form)
    LinearLayout accountopenForm;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.input_firstname)
    EditText inputFirstname;
    @BindView(R.id.input_lastname)
    EditText inputLastname;
    @BindView(R.id.input_middleName)
    EditText inputMiddlleName;
    @BindView(R.id.month_spinner)
    MaterialSpinner monthSpinner;
    @BindView(R.id.input_year)
    EditText inputYear;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_streetname)
    EditText inputStreetName;
    @BindView(R.id.input_city)
    EditText inputCity;
    @BindView(R.id.button_submit)
    Button buttonNext;

    @BindView(R.id.input_email)
    EditText inputEmail;
    @BindView(R.id.input_initial_deposit_amount)
    EditText inputInitialDeposit;
    @BindView(R.id.gender_spinner)
    MaterialSpinner genderSpinner;
    @BindView(R.id.date_spinner)
    MaterialSpinner dateSpinner;
    @BindView(R.id.input_bvn)
    EditText inputBvn;
    @BindView(R.id.state_spinner)
    MaterialSpinner stateSpinner;
    @BindView(R.id.lga_spinner)
    MaterialSpinner lgaSpinner;

    public SanefAccountFragment() {
        // Required empty public constructor
    }

    public static SanefAccountFragment newInstance() {
        return new SanefAccountFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sanef_account, container, false);
        // Captured before setupSpinners, because every adapter built there reads
        // contextWeakReference.get().
        contextWeakReference = new WeakReference<Context>(this.getContext());
        activityWeakReference = new WeakReference<Activity>(this.getActivity());

        unbinder = ButterKnife.bind(this, view);
        // Throws if no navigation listener was set before the view is created.
        mCallback.hideToolbar();
        toolbarTitle.setText("Account Opening");
        // Must follow bind, because setupSpinners writes to the bound spinner fields.
        setupSpinners();
        return view;
    }

    /**
     * Back returns to BvnValidationFragment. Submit builds the request and runs its checks in a
     * fixed order, and only the first check that fails shows an alert, each with error type 201.
     */
    @OnClick({R.id.back, R.id.button_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                BvnValidationFragment bvnValidationFragment = BvnValidationFragment.newInstance();
                mCallback.navigateFragment(bvnValidationFragment, null);

                break;
            case R.id.button_submit:

                // Any exception while building or checking is caught below and reported as "All
                // fields are required". Examples are a non-numeric year in parseInt and a null
                // mLgaCode or mDateOfBirth.
                try {

                // Built first because it fills mYear, mFirstName, mLastName and mDateOfBirth,
                // which the later checks read. The request is built even when validation then
                // fails.
                SanefAccountOpenRequest accountOpeningFromInputFields = getAccountOpeningFromInputFields();
                Log.e(tag, accountOpeningFromInputFields.toString());

                String email = inputEmail.getText().toString().trim();
                // An empty or non-digit year throws NumberFormatException here, before the BVN
                // check runs.
                int i = Integer.parseInt(mYear);
                // The BVN and the phone number are checked only for a length of exactly 11
                // characters.
                if (inputBvn.length() != 11) {

                    showAlert("Error", "Invalid bvn entered", 201);

                } else if (!Utility.isValid(email)) {
                    showAlert("Error", "Invalid email entered", 201);

                } else if (inputPhone.length() != 11) {

                    showAlert("Error", "Invalid phone number entered", 201);
                } else if (!validateInputFields() || mLgaCode.isEmpty() || mDateOfBirth.isEmpty()) {


                    // Reached when Utility.isTextFieldValid rejects the text fields, or when no
                    // LGA code or date of birth was produced.
                    showAlert("Error", "All fields are required", 201);

                } else if (!validateNameFields()) {
                    showAlert("Error", "Invalid name entered", 201);

                } else if (i > Calendar.getInstance().get(Calendar.YEAR) - 18) {

                    // With the current year Y, any birth year above Y − 18 is rejected. Only the
                    // year counts, so a birth year of exactly Y − 18 passes whatever the month and
                    // day.
                    showAlert("Error", "Age must above 18 years", 201);
                } else {

                    // The static field keeps the request after this fragment is replaced.
                    DeviceDetails.sanefAccountOpenRequest = accountOpeningFromInputFields;
                    SanefUploadFragment sanefUploadFragment = SanefUploadFragment.newInstance();
                    mCallback.navigateFragment(sanefUploadFragment, null);

                }
                } catch (Exception e) {

                    e.printStackTrace();
                    showAlert("Error", "All fields are required", 201);


                }


                break;
        }
    }


    /**
     * True only when neither the first name nor the last name contains a digit or a special
     * character, as ValidateTor judges them. The middle name is not checked. It reads the fields
     * that getAccountOpeningFromInputFields has just filled.
     */
    private boolean
    validateNameFields() {

        return !validateTor.hasAtleastOneDigit(mFirstName) &&
                !validateTor.hasAtleastOneSpecialCharacter(mFirstName) &&
                !validateTor.hasAtleastOneDigit(mLastName) &&
                !validateTor.hasAtleastOneSpecialCharacter(mLastName);

    }

    /**
     * Sizes the buffer from available() and fills it with one read call, then decodes it as UTF-8.
     * It returns null on IOException. Gson then yields a null list, and the state loop in
     * setupSpinners throws into its catch, so the state spinner gets no adapter.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("stateandlga.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Wires all five spinners. The states appear in asset order, and the same parsed list is
     * captured by the state listener. The day spinner has no items until a month is picked.
     */
    private void setupSpinners() {

        Gson gson = new Gson();

        final List<StatesandLga> statesandLgaList = gson.fromJson(loadJSONFromAsset(), new TypeToken<List<StatesandLga>>() {
        }.getType());

        ArrayList<String> states = null;
        try {
            states = new ArrayList<>();
            for (int i = 0; i < statesandLgaList.size(); i++) {

                // Only the state names are listed. The listener maps a picked name back to its
                // entry by comparing names.
                states.add(statesandLgaList.get(i).getState().getName());


            }

            ArrayAdapter<String> adapter = new
                    ArrayAdapter<String>(contextWeakReference.get(), android.R.layout.simple_list_item_1, states);

            stateSpinner.setAdapter(adapter);
            // TYPE_NULL keeps the spinner's text from being typed into.
            stateSpinner.setInputType(InputType.TYPE_NULL);
        } catch (Exception e) {

            e.printStackTrace();

        }

        // Choosing a state rebuilds the LGA list and replaces the `locals` and `state` fields.
        // mLgaCode is cleared until a new LGA is picked.
        stateSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {

                mState = item;
                // Cleared so that an LGA code from the previous state cannot be submitted with the
                // new one.
                mLgaCode = "";

                ArrayList<String> lgaa;
                try {
                    lgaa = new ArrayList<>();
                    for (int i = 0; i < statesandLgaList.size(); i++) {

                        // The match is exact and case-sensitive. If two entries share a name, both
                        // add their LGAs to the list, but state and locals keep the last one.
                        if (statesandLgaList.get(i).getState().getName().equals(mState)) {

                            state = statesandLgaList.get(i).getState();
                            locals = state.getLocals();
                            for (int j = 0; j < locals.size(); j++)

                                lgaa.add(locals.get(j).getName());
                        }

                    }

                    ArrayAdapter<String> adapter = new
                            ArrayAdapter<String>(contextWeakReference.get(), android.R.layout.simple_list_item_1, lgaa);
                    lgaSpinner.setAdapter(adapter);
                    lgaSpinner.setInputType(InputType.TYPE_NULL);
                } catch (Exception e) {

                    e.printStackTrace();

                }


            }
        });
        lgaSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Matches the picked name case-insensitively and keeps the id of the last local
                // that matches. If no local matches, mLgaCode stays empty.
                for (int i = 0; i < locals.size(); i++) {

                    if (locals.get(i).getName().equalsIgnoreCase(item)) {


                        mLgaCode = String.valueOf(locals.get(i).getId());

                    }
                }
            }
        });


        final String[] genderArray = getResources().getStringArray(R.array.gender_array);
        ArrayAdapter<String> adapter = getStringArrayAdapter(genderArray);
        genderSpinner.setAdapter(adapter);
        // Seeded so that mGender is not empty before the user makes any pick.
        mGender = genderArray[0];
        genderSpinner.setInputType(InputType.TYPE_NULL);


        genderSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                mGender = item;

            }
        });


        final String[] monthArray = getResources().getStringArray(R.array.month_array);
        ArrayAdapter<String> stringArrayAdapter = getStringArrayAdapter(monthArray);
        monthSpinner.setAdapter(stringArrayAdapter);
        monthSpinner.setInputType(InputType.TYPE_NULL);

        monthSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                mDobMotth = item;
                // The day list length comes from the month's day count looked up in dateMap. The
                // map value is parsed, so a missing month throws here.
                int[] date = Utility.generateDateArray(Integer.parseInt(Utility.dateMap(R.array.month_array_size).get(mDobMotth)));
                // Sorted so the days run in ascending order whatever order generateDateArray
                // returns.
                Arrays.sort(date);
                // Arrays.toString gives text such as "[1, 2, 3]". Splitting on the brackets gives
                // "" and "1, 2, 3", so index 1 holds the comma-joined days, which are then split
                // on ", " into spinner items.
                final String s = Arrays.toString(date).split("[\\[\\]]")[1];
                ArrayAdapter<String> stringArrayAdapter1 = getStringArrayAdapter(s.split(", "));
                dateSpinner.setAdapter(stringArrayAdapter1);
                dateSpinner.setInputType(InputType.TYPE_NULL);
                // Defaults the day to the first, smallest item, so picking a month alone is enough
                // for the date parse.
                mDate = s.split(", ")[0];


            }
        });


        dateSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                mDate = item;

            }
        });

    }

    /**
     * Uses the context captured in onCreateView, so it must not be called before that method runs.
     */
    private ArrayAdapter<String>
    getStringArrayAdapter(String[] arrays) {
        ArrayAdapter<String> adapter = new
                ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item, arrays);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Each overload accepts one host activity as the navigation listener. One of them must be
     * called before the view is created.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity homeActivity) {

        mCallback = homeActivity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity dashboardActivity) {

        mCallback = dashboardActivity;
    }

    /**
     * Clears the bound view fields. A second unbind on the same binding throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * Passes nine text fields to Utility.isTextFieldValid. inputYear is not among them and is
     * checked only by parseInt in the submit handler.
     */
    private boolean validateInputFields() {

        return Utility.isTextFieldValid(inputFirstname, inputMiddlleName,
                inputLastname, inputEmail, inputPhone,
                inputInitialDeposit, inputBvn, inputCity,
                inputStreetName);
    }


    /**
     * Copies each text field, trimmed, into its m-field, then derives mDateOfBirth from the day,
     * month and year. If parseDateStanef throws, the exception is only logged and mDateOfBirth
     * keeps its earlier value, which is null on a first attempt. The request is built in either
     * case.
     */
    private SanefAccountOpenRequest getAccountOpeningFromInputFields() {


        try {
            mBvn = inputBvn.getText().toString().trim();
            mFirstName = inputFirstname.getText().toString().trim();
            mMiddleName = inputMiddlleName.getText().toString().trim();
            mLastName = inputLastname.getText().toString().trim();
            mCity = inputCity.getText().toString().trim();
            mStreetName = inputStreetName.getText().toString().trim();
            emailAddress = inputEmail.getText().toString().trim();
            mInitialDeposit = inputInitialDeposit.getText().toString().trim();
            mMobileNumber = inputPhone.getText().toString().trim();
            mYear = inputYear.getText().toString().trim();
            mDateOfBirth = Utility.parseDateStanef(mDate, mDobMotth, mYear);


        } catch (Exception e) {

            e.printStackTrace();

        }


        SanefAccountOpenRequest accountOpeningRequest = new
                SanefAccountOpenRequest();
        // The bank code comes from static DeviceDetails state, not from this form.
        accountOpeningRequest.setBankCode(DeviceDetails.bankCode);
        accountOpeningRequest.setBankVerificationNumber(mBvn);
        accountOpeningRequest.setFirstName(mFirstName);
        accountOpeningRequest.setMiddleName(mMiddleName);
        accountOpeningRequest.setLastName(mLastName);
        accountOpeningRequest.setGender(mGender);
        accountOpeningRequest.setCity(mCity);
        // Each build takes a fresh request id, so pressing submit twice yields two different ids.
        accountOpeningRequest.setRequestId(Utility.getRequestId());
        accountOpeningRequest.setEmailAddress(emailAddress);
        accountOpeningRequest.setStreetName(mStreetName);
        accountOpeningRequest.setPhoneNumber(mMobileNumber);
        accountOpeningRequest.setDateOfBirth(mDateOfBirth);
        accountOpeningRequest.setAccountOpeningBalance(mInitialDeposit);
        accountOpeningRequest.setLgaCode(mLgaCode);


        return accountOpeningRequest;

    }


    /**
     * Leaves this flow for DashboardActivity and passes true to navigateActivity.
     */
    @Override
    public void destroyFragment() {

        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);

    }

    /**
     * Returning true tells the back handler that the press was consumed here.
     */
    @Override
    public boolean onBackPressed() {

        BvnValidationFragment fragment = BvnValidationFragment.newInstance();

        mCallback.navigateFragment(fragment, null);

        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public void onGtbankAccountOpenSuccessful() {


        // Success and failure use the same request code, 802, with this fragment as the result
        // target.
        TransactionSuccess transactionSuccess = TransactionSuccess.newInstance("Successful",
                "Your " + DeviceDetails.bankName + " account has been opened successfully",
                "",
                "Successful");
        transactionSuccess.showForRersult(SanefAccountFragment.this,
                802);

    }

    @Override
    public void onGtbankAccountOpenFailed() {

        // The dialog title is DeviceDetails.respDesc, whatever that field holds when the call
        // fails.
        TransactionFailed transactionFailed = TransactionFailed.newInstance(DeviceDetails.respDesc,
                "Could not complete " + DeviceDetails.bankName + " account opening",
                "Please try again",
                false);
        transactionFailed.showForRersult(SanefAccountFragment.this,
                802);

    }

    @Override
    public void updatePhoto(String mEncodedImage, int photoType) {


    }

    @Override
    public void showToast(String message) {

        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    /**
     * errorType is passed through unchanged. The submit handler always uses 201.
     */
    @Override
    public void showAlert(String failed, String s, int errorType) {

        AlertDialogUtilites.showAlert(activityWeakReference.get(), failed,
                s, errorType, true);
    }

    /**
     * Posts to the UI thread, so callers may be on any thread. It hides the form while the loader
     * shows.
     */
    @Override
    public void showProgress() {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                accountopenForm.setVisibility(View.GONE);
                imgLoader.setVisibility(View.VISIBLE);


            }
        });

    }

    @Override
    public void hideProgress() {

        // Returns early once the fragment is detached, because getActivity is then null.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imgLoader.setVisibility(View.GONE);
                accountopenForm.setVisibility(View.VISIBLE);

            }
        });

    }

    @Override
    public void navigateToAcctOpen() {

    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener listener) {

    }

    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener listener) {

    }

}
