/*
 * Lets an agent order cards: they pick a bank from a spinner, enter a quantity and a PIN, and see
 * a per-card fee and a running total. The fee is read by reflection from DeviceDetails.cardFees
 * when a bank is chosen, and the total is recalculated as quantity × fee whenever the bank or the
 * quantity changes. The request button fills one shared CardOrderRequest and passes it to the
 * presenter, which reports back through the CardRequestView methods. A navigation listener must be
 * set before the view is created, because view creation and back handling both call it.
 */
package com.elvivan.freedomnetwork.card_request;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.model.requests.CardOrderRequest;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import net.skoumal.fragmentback.BackFragment;

public class CardRequestFragment extends Fragment implements BackFragment, CardRequestView {

    private static final String TAG = CardRequestFragment.class.getSimpleName();
    Unbinder unbinder;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.input_card_quantity)
    EditText inputCardQuantity;
    @BindView(R.id.input_total_amount)
    EditText inputTotalAmount;
    @BindView(R.id.input_card_fee)
    EditText inputCardFee;
    @BindView(R.id.input_agent_pin)
    EditText inputAgentPin;
    @BindView(R.id.button_request)
    Button buttonReuest;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.card_request_form_a)
    ConstraintLayout cardRequestFormA;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.bank_spinner)
    MaterialSpinner bankSpinner;

    /**
     * Per-card fee for the selected bank; it stays null until the first bank selection, and the
     * total is not computed before then.
     */
    Double fee;
    String qty;

    /**
     * One request object is reused across presses, so each press overwrites the fields set by the
     * last one.
     */
    CardOrderRequest cardOrderRequest = new CardOrderRequest();
    CardRequestPresenter presenter;
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Weak references let the interactor and dialog helpers reach the context without holding the
     * fragment's host alive; get() may return null once it is gone.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;

    /**
     * Set only by the spinner listener, so mBankCode is null until the user picks a bank.
     */
    private String mBankCode, mBankName;

    public static CardRequestFragment newInstance() {
        CardRequestFragment fragment = new CardRequestFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_request, container, false);

        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // The interactor gets only the context reference, and the presenter reports back to this
        // fragment as its view.
        presenter = new CardRequetPresenterImpl(this, new CardRequestInteractorImpl(contextWeakReference));
        // Needs setOnFragmentNavigationRequestListener to have been called before this fragment is
        // shown, otherwise mCallback is still unset here.
        mCallback.hideToolbar();
        // Views are bound only here, so no view field may be used above this line.
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText(getString(R.string.card_request));
        textView.setText(Utility.parseAmountWithCurrency(DeviceDetails.agentBalance, 20));

        setupSpinner();

        // Every edit to the quantity recomputes the total from the current fee.
        inputCardQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateTotal(String.valueOf(editable));
            }
        });


        return view;
    }

    @OnClick({R.id.button_request, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();

                break;

            case R.id.button_request:
                try {
                    // Quantity and PIN are trimmed, and all fields are checked together by
                    // isValidFields before anything is sent.
                    qty = inputCardQuantity.getText().toString().trim();
                    String agentPin = inputAgentPin.getText().toString().trim();

                    cardOrderRequest.setQty(qty);
                    cardOrderRequest.setBankName(mBankCode);
                    cardOrderRequest.setAgentPin(agentPin);

                    // On success the presenter owns the rest of the flow, including progress and
                    // result alerts through this view.
                    if (cardOrderRequest.isValidFields()) {
                        presenter.sendCardRequest(cardOrderRequest);
                    } else {

                        showAlert("Error", "All fields are required", 201);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any exception while reading the inputs gets the same alert as a failed
                    // validation.
                    showAlert("Error", "All fields are required", 201);
                }
                break;
            default:
        }
    }

    private void setupSpinner() {
        String[] mData = getResources().getStringArray(R.array.bank_names);
        bankSpinner.setItems(mData);
        bankSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {

            mBankName = item;
            // If no code is mapped for the chosen name, mBankCode is null and the substring call
            // below throws, which lands in the generic catch and uses the fallback fee.
            mBankCode = Utility.bankMap(R.array.bank_cbn_short_codes).get(mBankName);

            Log.e(TAG, "Bank Code: " + mBankCode);
            Log.e(TAG, "Bank Name: " + mBankName);

            // display fee
            try {
                // The fee fields are the JSON keys with a lower-case first letter (GTB -> gTB).
                Field f = DeviceDetails.cardFees.getClass().getDeclaredField(mBankCode.substring(0, 1).toLowerCase() + mBankCode.substring(1));
                f.setAccessible(true);
                // The field is read as a String and parsed, so a missing, non-string or
                // non-numeric value falls into the catches below.
                fee = Double.parseDouble((String) f.get(DeviceDetails.cardFees));
                inputCardFee.setText(Utility.convertAmountToDoubleWithCurrency(String.valueOf(fee)) + " per card");
                System.out.println(fee);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                // Every lookup failure falls back to 750 per card, so a total can still be shown.
                inputCardFee.setText(Utility.convertAmountToDoubleWithCurrency("750") + " per card");
                fee = 750.0;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                inputCardFee.setText(Utility.convertAmountToDoubleWithCurrency("750") + " per card");
                fee = 750.0;
            } catch (Exception ex) {
                ex.printStackTrace();
                inputCardFee.setText(Utility.convertAmountToDoubleWithCurrency("750") + " per card");
                fee = 750.0;
            }
            inputCardFee.setVisibility(View.VISIBLE);
            // Recomputes at once so a quantity typed before the bank was picked is priced, e.g.
            // quantity 3 with fee 750 gives total "2250.0".
            updateTotal(inputCardQuantity.getText().toString());

        });
    }

    /**
     * Formats quantity × fee into the total field; it is a no-op until a fee exists.
     */
    private void updateTotal(String quantity) {
        if (fee == null) return;
        try {
            // An empty or non-numeric quantity throws here and is swallowed, so the total field
            // keeps its previous value.
            double cardCount = Double.parseDouble(quantity);
            String total = String.valueOf(cardCount * fee);
            System.out.println("***************************" + total);
            inputTotalAmount.setText(Utility.convertAmountToDoubleWithCurrency(total));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int res) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, res, true);
    }

    @Override
    public void showProgress() {
        // Posts to the UI thread so the presenter may call this from any thread; the form is
        // hidden while the loader shows.
        getActivity().runOnUiThread(() -> {
            cardRequestFormA.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Skips the update if the fragment is no longer attached to an activity.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            cardRequestFormA.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Two overloads accept the two host activities, both stored as the same navigation callback.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        mCallback = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity) {
        mCallback = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so view fields are not used after the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        // Back always navigates to the dashboard activity rather than popping the fragment stack,
        // and returns true so the press is consumed.
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    @Override
    public void destroyFragment() {
        // After the presenter finishes, it leaves the screen the same way as back.
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
    }

    @Override
    public void showAlert4(String title, String message, DialogInterface.OnClickListener cl) {
        AlertDialogUtilites.showAlert3(contextWeakReference.get(), title, message, "Close", cl, true);
    }

    @Override
    public int getBackPriority() {
        // Lowest back priority for the back-handling library.
        return 0;
    }
}
