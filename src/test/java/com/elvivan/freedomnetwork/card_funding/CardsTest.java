/*
 * Drives the card funding screens of HomeActivity against the seeded backend. One test lists the
 * saved card, deletes it, adds another card through the form, and checks the saved list through
 * HttpHelper. The other test submits the add-card form three times and gets three refusals in this
 * order: a missing bank, then a bad card number, then a card that is neither Mastercard nor Verve.
 */
package com.elvivan.freedomnetwork.card_funding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.card_funding.all_cards.AllCardsFragment;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.network.HttpHelper;
import com.elvivan.freedomnetwork.withdrawal.ServicesTestCase;
import com.google.gson.Gson;

import org.junit.Test;

/** Seed: ada's saved Mastercard ends in 7895. */
public class CardsTest extends ServicesTestCase {

    @Test
    public void listDeleteAndAddCards() throws Exception {
        HomeActivity home = servicesGrid();
        click(home, R.id.home_card_funding);
        click(home, R.id.card_funding_all_cards);
        await(() -> textOf(home).contains("**** 7895"));

        RecyclerView list = home.findViewById(R.id.cards_recycler_view);
        // Deletes the first row, the only card in the seed.
        list.getChildAt(0).findViewById(R.id.button_delete).performClick();
        await(() -> dialogText().contains("Card has been deleted successfully"));
        assertFalse(textOf(home).contains("7895"));

        click(home, R.id.addcard_layout);
        type(home, R.id.input_cardNumber, "5199110000123452");
        // The field regroups the digits in fours as they are typed; startsWith is used because
        // textOf ends each text with a newline.
        assertTrue(textOf(home.findViewById(R.id.input_cardNumber)).startsWith("5199-1100-0012-3452"));
        type(home, R.id.input_mm, "12");
        type(home, R.id.input_yy, "30");
        pick(home, R.id.bank_spinner, "Guaranty Trust Bank");
        click(home, R.id.fund_button_proceed);
        // Passes only after the screen returns to the card list and shows the new card's last four
        // digits.
        await(() -> screen(home) instanceof AllCardsFragment && textOf(home).contains("**** 3452"));

        // Reads the list straight from the backend, so this check does not depend on what the
        // screen shows.
        String saved = new Gson().toJson(HttpHelper.fetchCards().getRespBody());
        assertTrue(saved.contains("3452"));
        assertFalse(saved.contains("7895"));
    }

    @Test
    public void addCardRefusals() {
        HomeActivity home = servicesGrid();
        click(home, R.id.home_card_funding);
        click(home, R.id.card_funding_add_card);
        // Fifteen digits, one short of the number accepted in the other test; with no bank picked,
        // the bank refusal comes first.
        type(home, R.id.input_cardNumber, "519911000012345");
        type(home, R.id.input_mm, "12");
        type(home, R.id.input_yy, "30");
        click(home, R.id.fund_button_proceed);
        await(() -> dialogText().contains("Kindly select your Card Bank"));

        pick(home, R.id.bank_spinner, "Guaranty Trust Bank");
        click(home, R.id.fund_button_proceed);
        await(() -> dialogText().contains("Invalid card number entered"));

        // A sixteen-digit Visa-style number is refused for its brand, not as an invalid number.
        type(home, R.id.input_cardNumber, "4111111111111111");
        click(home, R.id.fund_button_proceed);
        await(() -> dialogText().contains("Accepted cards are Mastercard and Verve cards only"));
    }
}
