/*
 * Collects a card number, expiry month and year and a bank choice, builds a Card from them and
 * hands it to an AddCardPresenterImpl, which passes it on to AddCardInteractorImpl. Outcomes come
 * back through the AddCardView methods, which toggle a loader, show alerts, or record the card and
 * move to AllCardsFragment. Navigation and toolbar control go through mCallback, so one of the
 * setOnFragmentNavigationRequestListener overloads must be called before the view is created.
 * InputFieldWatcher keeps the card number field as groups of four digits joined by dashes, and the
 * interactor strips those dashes again before sending.
 */
package com.elvivan.freedomnetwork.card_funding.add_card;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.card_funding.CardFundingFragment;
import com.elvivan.freedomnetwork.card_funding.all_cards.AllCardsFragment;
import com.elvivan.freedomnetwork.custom_view.CustomCreditCardEditText;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.database.Card;
import com.elvivan.freedomnetwork.databinding.FragmentAddCardBinding;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements AddCardView so the presenter can drive the loader, the alerts and the success path
 * directly on this fragment.
 */
public class AddCardFragment extends Fragment implements AddCardView {

    private static final String TAG = AddCardFragment.class.getSimpleName();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.add_card_form)
    ConstraintLayout addCardForm;
    @BindView(R.id.txt_pin_validation_info)
    ImageView txtPinValidationInfo;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.label_card_number)
    TextView labelCardNumber;
    @BindView(R.id.input_cardNumber)
    CustomCreditCardEditText inputCardNumber;
    @BindView(R.id.add_newcard_tet)
    TextView addNewcardTet;
    @BindView(R.id.input_mm)
    EditText inputMm;
    @BindView(R.id.input_yy)
    EditText inputYy;
    @BindView(R.id.fund_button_proceed)
    Button fundButtonProceed;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.img_card_icon)
    ImageView imgCardIcon;
    @BindView(R.id.bank_spinner)
    MaterialSpinner bankSpinner;
    FragmentAddCardBinding fragmentAddCardBinding;
    /**
     * Set only through the two setter overloads; updateViews dereferences it during onCreateView,
     * so skipping the setter ends in a NullPointerException there.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Stays null until a bank is picked in the spinner; the proceed handler refuses to add a card
     * while it is null or empty.
     */
    private String mBankCode;
    private String mBankName;
    Unbinder unbinder;
    AddCardPresenter presenter;
    /**
     * Weak references are captured in onCreateView and read by showToast and showAlert, so these
     * helpers do not keep the activity or context reachable.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;

    public AddCardFragment() {
        // Required empty public constructor
    }

    public static AddCardFragment newInstance() {
        AddCardFragment fragment = new AddCardFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_add_card, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // A new presenter is created each time the view is created, with this fragment as its
        // view.
        presenter = new AddCardPresenterImpl(this, new AddCardInteractorImpl());
        // Binding must come before any @BindView field is used, because the watcher, spinner and
        // toolbar setup below all rely on it; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        inputCardNumber.addTextChangedListener(new InputFieldWatcher());

        setUpSpinnerView();
        updateViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, which is why showProgress and
        // hideProgress check the views before touching them.
        unbinder.unbind();
    }

    /**
     * Runs inside onCreateView, so mCallback must already be set.
     */
    private void updateViews() {
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.add_card));
    }

    private void setUpSpinnerView() {
        String[] banks = getResources().getStringArray(R.array.bank_names);
        bankSpinner.setItems(banks);
        // Each selection stores the chosen name and looks up its code via Utility.bankMap for
        // R.array.bank_cbn_codes, keyed by that name; a lookup that yields null or empty leaves
        // the form unable to proceed.
        bankSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            mBankName = item;
            mBankCode = Utility.bankMap(R.array.bank_cbn_codes).get(mBankName);

            Log.e(TAG, "Bank Code: " + mBankCode);
            Log.e(TAG, "Bank Name: " + mBankName);
        });
    }


    public void setOnFragmentNavigationRequestListener(HomeActivity mCallback) {
        this.mCallback = mCallback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Reached through the click listeners that AddCardFragment_ViewBinding installs on these two
     * ids.
     */
    @OnClick({R.id.back, R.id.fund_button_proceed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back hands a fresh CardFundingFragment to mCallback.
                CardFundingFragment cardFundingFragment = CardFundingFragment.newInstance();
                mCallback.navigateFragment(cardFundingFragment, null);
                break;
            case R.id.fund_button_proceed:
                // Any exception thrown while reading the fields or filling the Card is reported to
                // the user as missing fields.
                try {
                    Card card = new Card();
                    String cardNumber = inputCardNumber.getText().toString().trim();
                    String expMonth = inputMm.getText().toString().trim();
                    String expYear = inputYy.getText().toString().trim();
                    card.setPan(cardNumber);
                    // Month "MM" and year "YY" become "MM/YY"; two empty fields give just "/", and
                    // checking the fields is left to the interactor.
                    card.setExpDate(String.format("%s/%s", expMonth, expYear));
                    card.setCardType(card.getCardType());
                    card.setBankCode(mBankCode);

                    // Only the bank is checked here; number, expiry and card type are validated in
                    // AddCardInteractorImpl.
                    if (mBankCode != null && !mBankCode.isEmpty()) {
                        presenter.addCard(card);
                    } else {
                        showAlert("Error", "Kindly select your Card Bank", 201);
                    }
                } catch (Exception e) {
                    showAlert("Error", "All fields are required", 201);
                    e.printStackTrace();
                }
                break;
            default:
                // Only the two bound ids reach this method, so this branch marks an unexpected
                // click.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int rc) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, rc, true);
    }

    @Override
    public void showProgress() {
        // The presenter may call this from the callback thread; if the fragment is detached
        // or its views are unbound, nothing is shown.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The view fields are checked inside the runnable because onDestroyView may unbind them
        // between posting and running.
        activity.runOnUiThread(() -> {
            if (addCardForm == null || imgLoader == null) {
                return;
            }
            addCardForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Mirrors showProgress: on the UI thread it hides the loader and restores the form, doing
     * nothing once the fragment is detached or unbound.
     */
    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (addCardForm == null || imgLoader == null) {
                return;
            }
            imgLoader.setVisibility(View.GONE);
            addCardForm.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Called after a successful add. The card is appended to the shared static
     * DeviceDetails.agentCards list, which is created on first use, and a new AllCardsFragment is
     * opened; a null card still navigates but adds nothing.
     */
    @Override
    public void updateCards(Card card) {
        if (DeviceDetails.agentCards == null) {
            DeviceDetails.agentCards = new ArrayList<>();
        }
        if (card != null) {
            DeviceDetails.agentCards.add(card);
        }
        AllCardsFragment allCardsFragment = AllCardsFragment.newInstance();
        mCallback.navigateFragment(allCardsFragment, null);
    }

    /**
     * After each edit, checks that the text is at most 23 characters, with a dash at every fifth
     * position and digits elsewhere; if not, it keeps only the first 19 digits and rebuilds the
     * grouping.
     */
    public class InputFieldWatcher implements TextWatcher {
        private static final int TOTAL_SYMBOLS = 23; // 19 digits plus 4 dividers
        private static final int TOTAL_DIGITS = 19; // max number of digits
        private static final int DIVIDER_MODULO = 5; // every 5th symbol is a divider
        private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1; // divider follows every 4th digit
        private static final char DIVIDER = '-';

        @Override
        public void afterTextChanged(Editable s) {
            if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                // Replacing the Editable fires afterTextChanged again, but rebuilt text always
                // passes isInputCorrect, so the nested call leaves it alone. Typing "12345" gives
                // "1234-5", and four digits "1234" become "1234-" with a trailing dash.
                s.replace(0, s.length(), buildCorrectString(getDigitArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        private boolean isInputCorrect(Editable s, int totalSymbols,
                                       int dividerModulo, char divider) {
            // Text longer than 23 characters fails here even if well formed, which forces a
            // rebuild that drops digits past the 19th.
            boolean isCorrect = s.length() <= totalSymbols; // check size of entered string
            for (int i = 0; i < s.length(); i++) { // check that every element is right
                // Indexes 4, 9, 14 and 19 must hold the divider and every other index a digit, as
                // in "1234-5678".
                if (i > 0 && (i + 1) % dividerModulo == 0) {
                    isCorrect &= divider == s.charAt(i);
                } else {
                    isCorrect &= Character.isDigit(s.charAt(i));
                }
            }
            return isCorrect;
        }

        private String buildCorrectString(char[] digits, int dividerPosition,
                                          char divider) {
            StringBuilder formatted = new StringBuilder();

            // Slots holding '\0' are the unused tail left by getDigitArray and are skipped.
            for (int i = 0; i < digits.length; i++) {
                if (digits[i] != 0) {
                    formatted.append(digits[i]);
                    // A dash follows the 4th, 8th, 12th and 16th digit even when that digit is the
                    // last one entered, so "1234123412341234" becomes "1234-1234-1234-1234-".
                    if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                        formatted.append(divider);
                    }
                }
            }

            return formatted.toString();
        }

        private char[] getDigitArray(final Editable s, final int size) {
            // Slots beyond the digits found stay '\0'; non-digit characters and any digits past
            // the size limit are dropped.
            char[] digits = new char[size];
            int index = 0;
            for (int i = 0; i < s.length() && index < size; i++) {
                char current = s.charAt(i);
                if (Character.isDigit(current)) {
                    digits[index] = current;
                    index++;
                }
            }
            return digits;
        }
    }

    /**
     * An alternative formatter that inserts a space at indexes 4, 9, 14 and so on, so "12345"
     * becomes "1234 5"; it stops formatting once the text exceeds 16 characters.
     */
    public static class CreditCardNumberFormattingTextWatcher implements TextWatcher {

        /**
         * Set while this watcher inserts spaces, so the afterTextChanged calls triggered by its
         * own inserts return at once.
         */
        private boolean lock;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            if (lock || s.length() > 16) {
                return;
            }
            lock = true;
            for (int i = 4; i < s.length(); i += 5) {
                if (s.toString().charAt(i) != ' ') {
                    s.insert(i, " ");
                }
            }
            lock = false;
        }
    }

}
