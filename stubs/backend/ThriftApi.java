/*
 * Part of the backend stand-in (see Backend): thrift savings.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The calls for thrift savings. Accounts (the seed's "thrift" section) are kept in the
 * ThriftBalResponse shape; the app names an account by its card number or its phone, both sent as
 * "cardNumber". Contributions come out of the agent's trading wallet (the agent takes the cash) and
 * a liquidation pays the balance back into it. The next liquidation date is a month after opening
 * or after the last liquidation.
 */
public final class ThriftApi implements Backend.Module {

    static final String DATE = "yyyy-MM-dd";

    /** A thrift account, with the field names of ThriftBalResponse. */
    static final class Account {
        String cardNumber;
        String walletNumber;
        String customerName;
        String customerPhone;
        String customerEmail;
        String customerAddress;
        String customerDOB;
        Object customerPic;
        String cycle;
        double savingAmount;
        double savingBalance;
        String regDate;
        String lastContDate;
        String lastLiqDate;
        String nextLiqDate;
        String agentName;
    }

    private final List<Account> accounts = new ArrayList<>();

    ThriftApi(Backend backend) {
        backend.route("openThriftAccount", this::openThriftAccount);
        backend.route("thriftContribution", this::thriftContribution);
        backend.route("thriftBalanceEnquiry", this::thriftBalanceEnquiry);
        backend.route("thriftLiquidation", this::thriftLiquidation);
    }

    @Override
    public void reset(Store store, JsonObject seed) {
        accounts.clear();
        JsonObject thrift = seed.has("thrift") ? seed.getAsJsonObject("thrift") : new JsonObject();
        JsonArray seeded = thrift.has("accounts") ? thrift.getAsJsonArray("accounts") : new JsonArray();
        for (JsonElement element : seeded) accounts.add(Backend.gson.fromJson(element, Account.class));
    }

    /** The account with this card number or phone, or null when there is none. */
    private Account find(String cardOrPhone) {
        for (Account account : accounts) {
            if (cardOrPhone.equals(account.cardNumber) || cardOrPhone.equals(account.customerPhone)) return account;
        }
        return null;
    }

    /** The account with this card number or phone as JSON, or null when there is none. */
    public JsonObject account(String cardOrPhone) {
        Account account = find(cardOrPhone);
        return account == null ? null : Backend.gson.toJsonTree(account).getAsJsonObject();
    }

    /** The account the call names by card number or phone; refuses an unknown one. */
    private Account account(Call call) {
        Account account = find(call.required("cardNumber"));
        if (account == null) throw new Backend.Failure("25", "No thrift account for this card or phone number");
        return account;
    }

    private static String today() {
        return new SimpleDateFormat(DATE, Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    private static String monthFromToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        return new SimpleDateFormat(DATE, Locale.ENGLISH).format(calendar.getTime());
    }

    private Object openThriftAccount(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "agentPin");
        String cardNumber = call.required("cardNumber");
        String phone = call.required("customerPhone");
        if (!cardNumber.matches("\\d{16,19}")) throw new Backend.Failure("96", "Invalid card number");
        if (!phone.matches("\\d{11}")) throw new Backend.Failure("96", "Invalid phone number");
        for (Account other : accounts) {
            if (other.cardNumber.equals(cardNumber)) throw new Backend.Failure("26", "This card already has a thrift account");
            if (other.customerPhone.equals(phone)) throw new Backend.Failure("26", "This phone number already has a thrift account");
        }
        Account account = new Account();
        account.cardNumber = cardNumber;
        account.walletNumber = cardNumber;
        account.customerName = call.required("customerName");
        account.customerPhone = phone;
        account.customerEmail = call.text("customerEmail");
        account.customerAddress = call.text("customerAddress");
        account.customerDOB = call.required("customerDOB");
        account.cycle = call.required("cycle");
        account.savingAmount = call.amount("savingAmount");
        account.regDate = today();
        account.nextLiqDate = monthFromToday();
        account.agentName = agent.fullName;
        accounts.add(account);
        return Reply.ok("Thrift account opened", Backend.gson.toJsonTree(account));
    }

    private Object thriftContribution(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "agentPin");
        Account account = account(call);
        double amount = call.amount("savingAmount");
        Store store = call.store();
        store.debit(agent, Store.TRADING_WALLET, amount, "THRIFT CONTRIBUTION", "Thrift contribution for " + account.cardNumber);
        account.savingBalance = Math.round((account.savingBalance + amount) * 100) / 100.0;
        account.lastContDate = Store.now();
        store.record(agent, "THRIFT CONTRIBUTION", "Thrift contribution for " + account.customerName, amount, 0, true, details -> {
            details.addProperty("customerName", account.customerName);
            details.addProperty("accountNumberTo", account.cardNumber);
        });
        return Reply.ok(Backend.gson.toJsonTree(account));
    }

    private Object thriftBalanceEnquiry(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "agentPin");
        return Reply.ok(Backend.gson.toJsonTree(account(call)));
    }

    private Object thriftLiquidation(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "agentPin");
        Account account = account(call);
        double amount = account.savingBalance;
        if (amount <= 0) throw new Backend.Failure("51", "There are no savings to liquidate");
        Store store = call.store();
        store.credit(agent, Store.TRADING_WALLET, amount, "THRIFT LIQUIDATION", "Thrift liquidation for " + account.cardNumber);
        account.savingBalance = 0;
        account.lastLiqDate = today();
        account.nextLiqDate = monthFromToday();
        store.record(agent, "THRIFT LIQUIDATION", "Thrift liquidation for " + account.customerName, amount, 0, true, details -> {
            details.addProperty("customerName", account.customerName);
            details.addProperty("accountNumber", account.cardNumber);
        });
        return Reply.ok(Backend.gson.toJsonTree(account));
    }
}
