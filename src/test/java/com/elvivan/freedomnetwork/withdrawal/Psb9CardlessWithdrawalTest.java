/*
 * Exercises the 9PSB cardless withdrawal from the home grid. The customer's phone and withdrawal
 * code are validated and the withdrawal is started. The agent then finishes it with the OTP sent
 * to that phone and the agent PIN. The static helpers build up this path in order:
 * open9psbWithdrawal reaches the screen, validated adds the lookup and waits for the OTP field,
 * and submit fills the last form. Each test starts from a fresh login as ada.
 */
package com.elvivan.freedomnetwork.withdrawal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;

import org.junit.Test;

import backend.DepositApi;

/** The 9PSB cardless withdrawal, from the home grid's cardless withdrawal menu. */
public class Psb9CardlessWithdrawalTest extends AppTestCase {

    /** Dashboard icon, the grid's cardless withdrawal, then its 9PSB entry. */
    static Activity open9psbWithdrawal() {
        DashboardActivity dashboard = logIn("ada", "Secret#1");
        click(dashboard, R.id.dashboard_icon);
        // The dashboard icon starts the grid HomeActivity.
        Activity grid = follow(dashboard, HomeActivity.class);
        click(grid, R.id.home_cardless_withdrawal);
        // The grid's cardless entry starts a second HomeActivity showing the bank menu; the 9PSB
        // tap stays inside it, so this activity is returned.
        Activity home = follow(grid, HomeActivity.class);
        click(home, R.id.cardless_9psb);
        return home;
    }

    /** Phone and code validated, the withdrawal initiated: the OTP screen shows. */
    static Activity validated(String phone, String code) {
        Activity home = open9psbWithdrawal();
        type(home, R.id.input_account_number, phone);
        type(home, R.id.input_9psb_withdrawal_code, code);
        click(home, R.id.button_validate_account);
        // The OTP field only shows once the code has been validated and the withdrawal started.
        await(() -> shown(home, R.id.input_otp));
        return home;
    }

    static void submit(Activity home, String otp, String pin) {
        type(home, R.id.input_narration, "cash out");
        type(home, R.id.input_otp, otp);
        type(home, R.id.input_agent_pin, pin);
        click(home, R.id.button_proceed);
    }

    @Test
    public void withdrawWithCode() {
        Activity home = validated("08051112222", "733415");
        // After validation the screen fills the customer's wallet account, the amount (as a
        // double, hence "4000.0") and the customer name.
        assertEquals("5030112233", ((EditText) home.findViewById(R.id.input_account_number)).getText().toString());
        assertEquals("4000.0", ((EditText) home.findViewById(R.id.input_amount)).getText().toString());
        assertEquals("Emeka Nwosu", ((EditText) home.findViewById(R.id.input_customer_name)).getText().toString());
        submit(home, codeSentTo("08051112222"), "1234");
        await(() -> dialogText().contains("Transaction successful"));
        // Customer wallet 20,000 − 4,000 = 16,000; ada's wallet 50,000 + 4,000 = 54,000.
        assertEquals(20000 - 4000, backend.module(DepositApi.class).walletBalance("5030112233"), 0.001);
        assertEquals(50000 + 4000, backend.store().agentByUsername("ada").walletBalance, 0.001);
    }

    @Test
    public void withdrawalRefusals() {
        Activity home = open9psbWithdrawal();
        // A short phone is not sent; a wrong code, or a deposit code, is refused.
        type(home, R.id.input_account_number, "0805111222");
        // "0805111222" has ten digits; the screen sets a field error instead of sending it.
        click(home, R.id.button_validate_account);
        assertEquals("Invalid Phone Number", String.valueOf(((EditText) home.findViewById(R.id.input_account_number)).getError()));
        type(home, R.id.input_account_number, "08051112222");
        type(home, R.id.input_9psb_withdrawal_code, "458120");
        click(home, R.id.button_validate_account);
        await(() -> dialogText().contains("Invalid code for this phone number"));

        // A wrong OTP is refused and nothing moves.
        Activity wrongOtp = validated("08051112222", "733415");
        String otp = codeSentTo("08051112222");
        // An OTP certain to differ from the real one: 111111 if the real code is 000000, otherwise
        // 000000.
        submit(wrongOtp, otp.equals("000000") ? "111111" : "000000", "1234");
        await(() -> dialogText().contains("Invalid OTP"));
        // Neither the customer's 20,000 nor ada's 50,000 has changed.
        assertEquals(20000, backend.module(DepositApi.class).walletBalance("5030112233"), 0.001);
        assertEquals(50000, backend.store().agentByUsername("ada").walletBalance, 0.001);
    }
}
