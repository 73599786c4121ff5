/*
 * Shows a form for opening a Fidelity account and turns its contents into a
 * FidelityAcctOpenRequest that is handed to the next screen. Text fields are read only on submit,
 * but spinner picks are written straight into string fields by listeners. Those listeners set up
 * linked lists: a state from the bundled stateandlga.json asset fills the LGA spinner, and a month
 * fills the day spinner. On submit the request is built first, then checked for required fields
 * and an 11-character phone number, then stored in DeviceDetails before FidelityUploadFragment is
 * opened. mCallback must be set through setOnFragmentNavigationRequestListener before
 * onCreateView, which uses it straight away.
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
import com.elvivan.freedomnetwork.model.requests.FidelityAcctOpenRequest;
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
import java.util.Map;

import net.skoumal.fragmentback.BackFragment;

/**
 * Back presses and the back icon both return to BvnValidationFragment. Among the
 * BankAccountOpenView callbacks, only the GTBank result, alert, toast and progress methods do
 * anything here.
 */
public class FidelityAccountOpen extends Fragment implements BackFragment, BankAccountOpenView {
    private static String TAG = "FidelityAccountOpen";
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so it lives exactly
     * as long as the view.
     */
    Unbinder unbinder;
    @BindView(R.id.input_firstname)
    EditText inputFirstname;
    @BindView(R.id.input_lastname)
    EditText inputLastname;
    @BindView(R.id.input_middleName)
    EditText inputMiddlleName;
    @BindView(R.id.input_year)
    EditText inputYear;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_address)
    EditText inputAddress;
    @BindView(R.id.input_email)
    EditText inputEmail;
    @BindView(R.id.input_occupation)
    EditText inputOccupation;
    @BindView(R.id.input_bvn)
    EditText inputBvn;
    @BindView(R.id.date_spinner)
    MaterialSpinner dateSpinner;
    @BindView(R.id.title_spinner)
    MaterialSpinner titleSpinner;
    @BindView(R.id.gender_spinner)
    MaterialSpinner genderSpinner;
    @BindView(R.id.marital_status_spinner)
    MaterialSpinner maritalStatusSpinner;
    @BindView(R.id.month_spinner)
    MaterialSpinner monthSpinner;

    @BindView(R.id.state_spinner)
    MaterialSpinner stateSpinner;
    @BindView(R.id.lga_spinner)
    MaterialSpinner lgaSpinner;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.button_submit)
    Button buttonNext;
    /**
     * mGender starts as "" so the equalsIgnoreCase calls in getAccountOpeningFromInputFields can
     * never run on null. gender stays null unless mGender reads Male or Female.
     */
    private String mBvn, mFirstName, mMiddleName, mLastName, mMobileNumber, mAddress, mDateOfBirth, emailAddress, mGender = "",
            mState, mCountry, mLga, mMaritalStatus, mTitle, gender, mOccupation;
    /**
     * Set only by the month and date spinner listeners, so both stay null until a month has been
     * picked.
     */
    private String mDobMotth, mDate;

    /**
     * Captured in onCreateView; get() returns null once the context or activity has been released.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    /**
     * Calling any method on it while it is still null throws NullPointerException, starting with
     * hideToolbar in onCreateView.
     */
    private OnFragmentNavigationRequestListener mCallback;

    /**
     * Hold the entry for the most recently matched state. They are overwritten on each state pick.
     */
    private List<Local> locals;
    private State state;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.accountopen_form)
    LinearLayout accountopen_form;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    public static FidelityAccountOpen newInstance() {
        return new FidelityAccountOpen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_fidelity_account_open, container, false);
        this.contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());

        // Binding must come before any use of the view fields, including toolbarTitle below and
        // every spinner in setupSpinners.
        unbinder = ButterKnife.bind(this, view);
        mCallback.hideToolbar();
        toolbarTitle.setText("Fidelity Account Opening");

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
                // Leaves this form for the BVN step. onBackPressed does the same.
                BvnValidationFragment bvnValidationFragment = BvnValidationFragment.newInstance();
                mCallback.navigateFragment(bvnValidationFragment, null);
                break;
            case R.id.button_submit:
                try {
                    // The request is built before validation. If reading a field throws, the
                    // IllegalStateException lands in the catch below and is shown as "All fields
                    // are required".
                    FidelityAcctOpenRequest openRequest = getAccountOpeningFromInputFields();
                    Log.e(TAG, openRequest.toString());

                    // Checks run in order: first the eight required text fields, then the phone
                    // text length. length() counts the raw text, so "08012345678" passes while a
                    // 10-digit number fails.
                    if (!validateInputFields()) {
                        showAlert("Error", "All fields are required", 201);
                        return;
                    } else if (!(inputPhone.length() == 11)) {
                        showAlert("Error", "Invalid phone number length", 201);
                        return;
                    } else {
                        // The request reaches the upload screen through this static field, not
                        // through fragment arguments.
                        DeviceDetails.fidelityAcctOpenrequest = openRequest;
                        FidelityUploadFragment fidelityUploadFragment = FidelityUploadFragment.newInstance();
                        mCallback.navigateFragment(fidelityUploadFragment, null);
                    }
                } catch (Exception e) {
                    // Any exception in this branch, navigation included, produces the same generic
                    // alert.
                    e.printStackTrace();
                    showAlert("Error", "All fields are required", 201);
                }
                break;
            default:
                // Only the back icon and the submit button are routed here.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    public String loadJSONFromAsset() {
        String json = null;
        // The buffer is sized from available() and filled by a single read. Needs an attached
        // activity, because getActivity() is dereferenced.
        try {
            InputStream is = getActivity().getAssets().open("stateandlga.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returning null makes Gson yield a null list below. The state spinner then stays
            // empty through the caught exception.
            return null;
        }
        return json;
    }

    private void setupSpinners() {
        Gson gson = new Gson();
        // Each element wraps one State whose name and locals feed the two spinners. token is kept
        // in the closure for the state listener.
        List<StatesandLga> token = gson.fromJson(loadJSONFromAsset(), new TypeToken<List<StatesandLga>>() {
        }.getType());

        ArrayList<String> statesSpinnerArray = new ArrayList<>();
        try {
            // Adds state names in file order. The spinner position therefore matches the index in
            // token.
            for (int i = 0; i < token.size(); i++) {
                statesSpinnerArray.add(token.get(i).getState().getName());
            }
            final ArrayAdapter adapter = new ArrayAdapter<>(contextWeakReference.get(),
                    android.R.layout.simple_list_item_1, statesSpinnerArray);
            stateSpinner.setAdapter(adapter);
            // Keeps the spinner from accepting typed text; choices come only from its list.
            stateSpinner.setInputType(InputType.TYPE_NULL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On every state pick the LGA list is rebuilt from scratch from the matching state's
        // locals. The previous LGA choice in mLga is cleared until a new LGA is picked.
        stateSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mState = item;
            mLga = null;
            ArrayList<String> lgaSpinnerArray = new ArrayList<>();
            try {
                for (int i = 0; i < token.size(); i++) {
                    // Matches by name, not position. If two entries shared a name, their locals
                    // would be appended together and state would end up as the later one.
                    if (token.get(i).getState().getName().equals(mState)) {
                        state = token.get(i).getState();
                        locals = state.getLocals();
                        for (int j = 0; j < locals.size(); j++) {
                            lgaSpinnerArray.add(locals.get(j).getName());

                        }
                    }
                }
                // A fresh adapter replaces the LGA list. A state with no locals leaves the LGA
                // spinner empty and mLga null.
                final ArrayAdapter adapter1 = new ArrayAdapter<>(contextWeakReference.get(),
                        android.R.layout.simple_list_item_1, lgaSpinnerArray);
                lgaSpinner.setAdapter(adapter1);
                lgaSpinner.setInputType(InputType.TYPE_NULL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Each of these listeners is attached after its adapter, so the field stays null until the
        // user actually picks an item.
        lgaSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> mLga = item);

        //Title Spinner
        ArrayAdapter<String> stringArrayAdapter = getStringArrayAdapter(getResources()
                .getStringArray(R.array.title_array));
        titleSpinner.setAdapter(stringArrayAdapter);
        titleSpinner.setInputType(InputType.TYPE_NULL);
        titleSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> mTitle = item);

        //Gender Spinner
        ArrayAdapter<String> genderArrayAdapter = getStringArrayAdapter(getResources()
                .getStringArray(R.array.gender_array));
        genderSpinner.setAdapter(genderArrayAdapter);
        // Seeds mGender with the first gender entry, because the listener only fires on a pick. It
        // becomes M or F only if that entry reads Male or Female.
        mGender = genderArrayAdapter.getItem(0);
        genderSpinner.setInputType(InputType.TYPE_NULL);
        genderSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> mGender = item);

        // Marital Status Spinner
        ArrayAdapter<String> maritalStatusArrayAdapter = getStringArrayAdapter(getResources()
                .getStringArray(R.array.marital_status_array));
        maritalStatusSpinner.setAdapter(maritalStatusArrayAdapter);
        maritalStatusSpinner.setInputType(InputType.TYPE_NULL);
        maritalStatusSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> mMaritalStatus = item);

        //Month Spinner
        ArrayAdapter<String> monthArrayAdapter = getStringArrayAdapter(getResources()
                .getStringArray(R.array.month_array));
        monthSpinner.setAdapter(monthArrayAdapter);
        monthSpinner.setInputType(InputType.TYPE_NULL);
        monthSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mDobMotth = item;

            // The map's key must be the picked month name, and its value is the day count as text.
            // Integer.parseInt throws NumberFormatException if the lookup returns null.
            Map<String, String> map = Utility.dateMap(R.array.month_array_size);

            //Date Spinner
            int month_size = Integer.parseInt(map.get(mDobMotth));
            // Builds the day numbers for that count, then sorts them ascending so the list reads
            // in order.
            int[] dateArray = Utility.generateDateArray(month_size);
            //Sort date array List
            Arrays.sort(dateArray);
            //Convert int[] to String[]
            String[] datearr = Arrays.toString(dateArray).split("[\\[\\]]")[1].split(", ");
            // Resets the day to the first entry on every month change. A day such as 31 from a
            // longer month therefore never survives into a shorter one.
            mDate = datearr[0];
            ArrayAdapter<String> dateArrayAdapter = getStringArrayAdapter(datearr);


            // The day adapter is replaced on each month pick, and the day listener below keeps
            // mDate in step with later picks.
            dateSpinner.setAdapter(dateArrayAdapter);
            dateSpinner.setInputType(InputType.TYPE_NULL);
        });
        dateSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> mDate = item);
    }

    /**
     * Used by the title, gender, marital status, month and day spinners. The state and LGA
     * spinners build their own adapters with simple_list_item_1.
     */
    private ArrayAdapter<String> getStringArrayAdapter(String[] array) {
        ArrayAdapter<String> mArrayAdapter = new ArrayAdapter<>
                (contextWeakReference.get(), android.R.layout.simple_spinner_item, array);
        // Specify the layout to use when the list of choices appears
        mArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return mArrayAdapter;
    }

    /**
     * Two overloads cover both host activities, each usable as
     * OnFragmentNavigationRequestListener. The last call wins.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity listener) {
        this.mCallback = listener;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity listener) {
        this.mCallback = listener;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field. Unbinding a second time throws, because the binding
        // records that it was already cleared.
        unbinder.unbind();
    }

    private boolean validateInputFields() {
        // The year field is not among these. Its text only reaches parseDateGtb.
        return Utility.isTextFieldValid(inputFirstname, inputMiddlleName, inputLastname, inputEmail, inputPhone,
                inputOccupation, inputBvn, inputAddress);
    }

    /**
     * Copies the form into a new request. If a step throws, it is logged and rethrown, so no
     * request is returned.
     */
    private FidelityAcctOpenRequest getAccountOpeningFromInputFields() {
        try {
            mBvn = inputBvn.getText().toString().trim();
            // Country is fixed as "NG" for every request.
            mCountry = "NG";
            mFirstName = inputFirstname.getText().toString().trim();
            mMiddleName = inputMiddlleName.getText().toString().trim();
            mLastName = inputLastname.getText().toString().trim();
            mAddress = inputAddress.getText().toString().trim();
            emailAddress = inputEmail.getText().toString().trim();

            //Convert Gender from spinner to API Supported value
            if (mGender.equalsIgnoreCase("Male")) {
                gender = "M";
            } else if (mGender.equalsIgnoreCase("Female")) {
                gender = "F";
            }

            mOccupation = inputOccupation.getText().toString().trim();
            mMobileNumber = inputPhone.getText().toString().trim();
            String mYear = inputYear.getText().toString().trim();

            // mDate and mDobMotth stay null until the month spinner has been used.
            mDateOfBirth = Utility.parseDateGtb(mDate, mDobMotth, mYear);

        } catch (Exception e) {
            e.printStackTrace();
            // Wrapped as unchecked so it propagates to onViewClicked's catch without a throws
            // clause.
            throw new IllegalStateException(e);
        }

        // State, LGA, title and marital status are copied as they stand and are null if their
        // spinners were never used.
        FidelityAcctOpenRequest request = new FidelityAcctOpenRequest();

        request.setBvn(mBvn);
        request.setFirstName(mFirstName);
        request.setMiddleName(mMiddleName);
        request.setLastName(mLastName);
        request.setAddress(mAddress);
        request.setEmail(emailAddress);
        request.setGender(gender);
        request.setPhoneNo(mMobileNumber);
        request.setDateOfBirth(mDateOfBirth);
        request.setCountry(mCountry);
        request.setState(mState);
        request.setLga(mLga);
        request.setMaritalStatus(mMaritalStatus);
        request.setTitle(mTitle);
        request.setOccupation(mOccupation);

        return request;
    }

    @Override
    public void updatePhoto(String photoPath, int position) {

    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        // Same destination as the back icon. Returning true reports the back press as handled.
        BvnValidationFragment bvnValidationFragment = BvnValidationFragment.newInstance();
        mCallback.navigateFragment(bvnValidationFragment, null);
        return true;
    }

    @Override
    public void navigateToAcctOpen() {

    }

    @Override
    public void onStanbicOtpFinished(StanbicOtpResponse response, DialogInterface.OnClickListener dialogListener) {

    }

    @Override
    public void onStanbicAccountOpenFinished(StanbicAcctOpenResponse response, DialogInterface.OnClickListener dialogListener) {

    }

    @Override
    public void onGtbankAccountOpenSuccessful() {
        // Success and failure dialogs share request code 802, and the bank name comes from
        // DeviceDetails.
        TransactionSuccess success = TransactionSuccess.newInstance("Successful",
                "Your " + DeviceDetails.bankName + " account has been opened successfully", "", "Successful");
        success.showForRersult(this, 802);
    }

    @Override
    public void onGtbankAccountOpenFailed() {
        // The failure title is whatever response description was last stored in
        // DeviceDetails.respDesc.
        TransactionFailed.newInstance(DeviceDetails.respDesc, "Could not complete " +
                DeviceDetails.bankName + " account opening", "Please try again", false)
                .showForRersult(this, 802);
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int code) {
        // The code is passed through unchanged. Input errors in onViewClicked all use 201.
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code, true);
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread so it can be called from a background callback. The form is
        // hidden while the loader shows.
        getActivity().runOnUiThread(() -> {
            accountopen_form.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns early when the fragment is detached, because there is no activity to post to.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            accountopen_form.setVisibility(View.VISIBLE);
        });
    }
}
