package com.elvivan.freedomnetwork.custom_view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.database.Card;

/**
 * Card-number field: as the number is typed it shows the card brand (MasterCard, Verve, Visa) as
 * an icon at the end of the field. The digits and dividers are left to the screen's own watcher.
 */
public class CustomCreditCardEditText extends AppCompatEditText {

    public CustomCreditCardEditText(Context context) {
        super(context);
        init();
    }

    public CustomCreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors register the watcher, so the icon follows the text however the view
     * is created.
     */
    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText from code, on the whole current text.
                showBrand(s.toString());
            }
        });
    }

    /** The brand's icon at the end of the field, or none while the brand is unknown. */
    private void showBrand(String number) {
        Card card = new Card();
        card.setPan(number);
        int icon;
        // These strings must match Card.getCardType exactly, and "VERVE" is upper case unlike the
        // other two. Any other brand clears the icon.
        switch (card.getCardType()) {
            case "MasterCard":
                icon = R.drawable.master;
                break;
            case "VERVE":
                icon = R.drawable.vervecard;
                break;
            case "Visa":
                icon = R.drawable.visacard;
                break;
            default:
                icon = 0;
        }
        // 0 removes the end icon. The relative form keeps the icon at the end in right-to-left
        // layouts too.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
    }
}
