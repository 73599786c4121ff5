/*
 * Collects the details for a new account (names, gender, date of birth, phone, address, city,
 * state), validates them, and asks the presenter for an OTP before the next step. The navigation
 * listener must be set before onCreateView runs, because onCreateView calls it at once; it then
 * binds the views and fills the spinners from a bundled states JSON asset and from string arrays.
 * Spinner listeners write the chosen values into fields that getAccountOpeningFromInputFields
 * reads on submit. A valid request is stored in DeviceDetails and its phone number is put into the
 * OTP request. The presenter then calls back through the BankAccountOpenView methods to show
 * progress, alerts and navigation.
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
import com.elvivan.freedomnetwork.model.requests.StanbicAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicOtpRequest;
import com.elvivan.freedomnetwork.model.responses.StanbicAcctOpen.StanbicAcctOpenResponse;
import com.elvivan.freedomnetwork.model.responses.StanbicOtp.StanbicOtpResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.skoumal.fragmentback.BackFragment;

public class StanbicAccountOpen extends Fragment implements BackFragment, BankAccountOpenView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    @BindView(R.id.accountopen_form)
    LinearLayout accountopen_form;
    @BindView(R.id.input_firstname)
    EditText inputFirstname;
    @BindView(R.id.input_lastname)
    EditText inputLastname;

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
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.input_city)
    EditText inputCity;
    Unbinder unbinder;
    @BindView(R.id.gender_spinner)
    MaterialSpinner genderSpinner;
    @BindView(R.id.date_spinner)
    MaterialSpinner dateSpinner;
    @BindView(R.id.state_spinner)
    MaterialSpinner stateSpinner;

    private OnFragmentNavigationRequestListener mCallback;
    private BankAccountOpenPresenter presenter;
    private String mMobileNumber;
    private String mFirstName;
    private String mLastName;
    /**
     * Starts empty and is replaced by the first gender item in setupSpinners, then by each spinner
     * choice.
     */
    private String mGender = "";
    private String mDateOfBirth;
    private String city;
    private String mAddress;
    private String gender;
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    private static String TAG = "StanbicAccountOpen";
    /**
     * A single OTP request object is reused across submits; only its phone number is set here,
     * overwritten each time.
     */
    private StanbicOtpRequest stanbicOtpRequest = new StanbicOtpRequest();

    private String mDate;
    private String mDobMotth;
    private String mState;
    /**
     * Set by the state spinner listener to the chosen state and its list of locals.
     */
    private List<Local> locals;
    private State state;

    public static StanbicAccountOpen newInstance() {
        return new StanbicAccountOpen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stanbic_account_open, container, false);
        // Weak references keep this fragment from holding the context alive. Dialogs and adapters
        // call get(), which returns null once the referent has been collected.
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new BankAccountOpenPresenterImpl(this, new BankAccountOpenInteractorImpl());
        // Binding must come before setText and setupSpinners, which both touch bound views. The
        // Unbinder is kept so that onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        // mCallback is only set through setOnFragmentNavigationRequestListener, so calling it
        // before that would throw a NullPointerException here.
        mCallback.hideToolbar();
        toolbarTitle.setText("Stanbic Account Opening");

        setupSpinners();
        return view;
    }

    @Override
    public void destroyFragment() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
    }

    @OnClick({R.id.back, R.id.button_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                BvnValidationFragment bvnValidationFragment = BvnValidationFragment.newInstance();
                mCallback.navigateFragment(bvnValidationFragment, null);
                break;
            case R.id.button_submit:
                try {
                    // The request is built before validation, so a missing gender or a failed date
                    // parse throws into the catch below and shows "All fields are required"
                    // instead of the invalid-input alert.
                    StanbicAccountOpenRequest accountOpeningFromInputFields = getAccountOpeningFromInputFields();
                    Log.e(TAG, accountOpeningFromInputFields.toString());
                    // The || chain stops at the first check that fails, and every check must pass
                    // before any OTP is requested.
                    if (!validateInputFields() || !valiateAddress() || !valiateNumber() || !valiateCity()) {
                        showAlert("Error", "Invalid input entered", 201);
                    } else {
                        stanbicOtpRequest.setPhoneNumber(accountOpeningFromInputFields.getPhoneNumber());
                        // The request is stored in the shared static field before the OTP call, so
                        // it is already there when the presenter's callbacks run.
                        DeviceDetails.stanbicAccountOpenRequest = accountOpeningFromInputFields;
                        presenter.getStanbicOtp(stanbicOtpRequest);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showAlert("Error", "All fields are required", 201);
                }
                break;
            default:
                // Only the two ids named in @OnClick are routed here, so any other id is treated
                // as a programming error.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }

    }

    private boolean valiateAddress() {
        return Utility.isTextFieldLengthValid(10, inputAddress);
    }

    private boolean valiateCity() {
        return Utility.isTextFieldLengthValid(3, inputCity);
    }

    /**
     * The lengths 10, 3 and 11 are handed to Utility, which decides how each bound is applied.
     * These checks run in addition to the non-empty check in validateInputFields.
     */
    private boolean valiateNumber() {
        return Utility.isTextFieldLengthValid(11, inputPhone);
    }

    /**
     * Returns the whole asset as a UTF-8 string, or null if it cannot be opened or read. The
     * buffer is sized from available() and filled by a single read.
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

    private void setupSpinners() {

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type List<StatesandLga> available at
        // runtime for Gson. A null JSON string gives a null list, which then fails inside the try
        // below and leaves the state spinner empty.
        List<StatesandLga> statesandLgas1 = gson.fromJson(loadJSONFromAsset(), new TypeToken<List<StatesandLga>>() {
        }.getType());
        // state spinner
        List<StatesandLga> statesandLgas = statesandLgas1;
        List<String> statesNames = new ArrayList<>();
        try {
            for (int i = 0; i < statesandLgas.size(); i++) {

                statesNames.add(statesandLgas.get(i).getState().getName());

            }

            ArrayAdapter stateAdapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_list_item_1, statesNames);
            stateSpinner.setAdapter(stateAdapter);
            stateSpinner.setInputType(InputType.TYPE_NULL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Matches the state by name. If names repeat, state and locals end up as the last match,
        // and localNames gathers the locals of every match.
        stateSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mState = item;
            List<String> localNames = new ArrayList<>();
            try {
                for (int i = 0; i < statesandLgas.size(); i++) {
                    if (statesandLgas.get(i).getState().getName().equals(mState)) {
                        state = statesandLgas.get(i).getState();
                        locals = state.getLocals();
                        for (int j = 0; j < locals.size(); j++) {
                            localNames.add(locals.get(j).getName());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        ArrayAdapter<String> genderAdapter = getStringArrayAdapter(getResources().getStringArray(R.array.gender_array));
        genderSpinner.setAdapter(genderAdapter);
        // Seeding mGender with the first shown item means a submit without touching the spinner
        // still uses that item.
        mGender = genderAdapter.getItem(0);
        genderSpinner.setInputType(InputType.TYPE_NULL);
        genderSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> mGender = item);
        ArrayAdapter<String> monthAdapter = getStringArrayAdapter(getResources().getStringArray(R.array.month_array));
        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setInputType(InputType.TYPE_NULL);
        monthSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mDobMotth = item;
            // Utility maps the month name to a code string, which is parsed to an int and passed
            // to generateDateArray to get that month's day numbers.
            int monthcode = Integer.parseInt(Utility.dateMap(R.array.month_array_size).get(mDobMotth));
            int[] dateArray = Utility.generateDateArray(monthcode);
            Arrays.sort(dateArray);
            // Converts the int array to strings through its printed form. For example, {1, 2, 3}
            // prints as "[1, 2, 3]"; splitting on the brackets gives ["", "1, 2, 3"], index 1 is
            // taken, and splitting on ", " gives ["1", "2", "3"].
            ArrayAdapter<String> dateAdapter = getStringArrayAdapter(Arrays.toString(dateArray).split("[\\[\\]]")[1].split(", "));
            // The day adapter is replaced on each month choice, but mDate keeps the last picked
            // day until a new day is chosen. Before any month is picked, the day spinner has no
            // adapter.
            dateSpinner.setAdapter(dateAdapter);
            dateSpinner.setInputType(InputType.TYPE_NULL);
        });
        dateSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> mDate = item);
    }

    private ArrayAdapter<String> getStringArrayAdapter(String[] stringArray) {
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item, stringArray);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * This overload and the next both assign the same field, so the most recent call decides the
     * listener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity fragment) {
        mCallback = fragment;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity fragment) {
        mCallback = fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view and click listener. A second unbind on the same binding throws.
        unbinder.unbind();
    }


    private boolean validateInputFields() {
        return Utility.isTextFieldValid(inputFirstname, inputLastname, inputPhone, inputCity, inputYear, inputAddress);
    }

    /**
     * Any exception here is rethrown, so the caller shows its error instead of sending values left
     * from an earlier submit, or null.
     */
    private StanbicAccountOpenRequest getAccountOpeningFromInputFields() {
        try {
            mFirstName = inputFirstname.getText().toString().trim();
            mLastName = inputLastname.getText().toString().trim();
            mAddress = inputAddress.getText().toString().trim();
            city = inputCity.getText().toString().trim();
            // mGender starts as the spinner's shown item. A choice that is neither Male nor Female
            // throws.
            if (mGender.equalsIgnoreCase("Male")) gender = "M";
            else if (mGender.equalsIgnoreCase("Female")) gender = "F";
            else throw new IllegalArgumentException("Gender not selected");
            mMobileNumber = inputPhone.getText().toString().trim();
            String year = inputYear.getText().toString().trim();
            // Passes whatever the day and month spinners last set, which is null for either one
            // never chosen.
            mDateOfBirth = Utility.parseDateGtb(mDate, mDobMotth, year);
        } catch (Exception e) {

            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }

        StanbicAccountOpenRequest accountOpenreq = new StanbicAccountOpenRequest();
        accountOpenreq.setFirstName(mFirstName);
        accountOpenreq.setLastName(mLastName);
        accountOpenreq.setAddress(mAddress);
        accountOpenreq.setCity(city);
        accountOpenreq.setGender(gender);
        accountOpenreq.setPhoneNumber(mMobileNumber);
        accountOpenreq.setDateOfBirth(mDateOfBirth);
        // mState stays null until a state is picked, and nothing here checks it.
        accountOpenreq.setState(mState);

        return accountOpenreq;
    }

    @Override
    public boolean onBackPressed() {
        BvnValidationFragment bvnValidationFragment = BvnValidationFragment.newInstance();
        mCallback.navigateFragment(bvnValidationFragment, null);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public void updatePhoto(String photoUrl, int position) {

    }

    @Override
    public void onGtbankAccountOpenSuccessful() {
        // The bank name comes from shared static state in DeviceDetails, not from this fragment.
        TransactionSuccess.newInstance("Successful", "Your " + DeviceDetails.bankName + " account has been opened successfully", "", "Successful").showForRersult(this, 812);
    }

    @Override
    public void onGtbankAccountOpenFailed() {
        TransactionFailed.newInstance(DeviceDetails.respDesc, "Could not complete " + DeviceDetails.bankName + " account opening", "Please try again", false).showForRersult(this, 812);
    }

    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse stanbicOtpResponse, DialogInterface.OnClickListener onClickListener) {
        // The OTP reference is stored globally before the dialog opens, so it is set before the
        // presenter's click listener runs on "Ok".
        DeviceDetails.otpRef = stanbicOtpResponse.getResponseItem().getReference();
        AlertDialogUtilites.showAlert3(contextWeakReference.get(), "OTP Request", stanbicOtpResponse.getApiResponse().getFriendlyMessage(), "Ok", onClickListener, true);
    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse stanbicAcctOpenResponse, DialogInterface.OnClickListener onClickListener) {
        // Opens a fresh instance of this same form, not a result screen.
        StanbicAccountOpen accountOpen = StanbicAccountOpen.newInstance();
        mCallback.navigateFragment(accountOpen, null);

    }

    @Override
    public void navigateToAcctOpen() {
        StanbicUploadFragment acctOpen = StanbicUploadFragment.newInstance();
        mCallback.navigateFragment(acctOpen, null);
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
        // runOnUiThread lets the presenter call this from any thread. The form is hidden while the
        // loader shows.
        getActivity().runOnUiThread(() -> {
            accountopen_form.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns quietly if the fragment is no longer attached to an activity.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            accountopen_form.setVisibility(View.VISIBLE);
        });


    }
}
