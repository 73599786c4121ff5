/*
 * Part of the backend stand-in (see Backend): deposits to bank accounts and 9PSB wallets.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls for deposits to bank accounts and 9PSB wallets, and the 9PSB cardless withdrawal.
 * 9PSB wallets and the customers' deposit/withdrawal codes come from the seed's "psb9" section.
 */
public final class DepositApi implements Backend.Module {

    /** A customer's 9PSB wallet, reached by its phone number. */
    static final class Wallet {
        String walletNumber;
        String mobileNumber;
        String firstName;
        String lastName;
        double balance;
    }

    /** A code the customer made in the wallet app: for a DEPOSIT or a WITHDRAWAL of its amount. */
    static final class Code {
        String code;
        String mobileNumber;
        String tranType;
        double amount;
        boolean used;
    }

    /** A withdrawal initiated by an agent and waiting for the customer's OTP. */
    private static final class Pending {
        Agent agent;
        Code code;
        Wallet wallet;
        String withdrawalTrackingId;
        String otpTrackingId;
        String otp;
    }

    private final SecureRandom random = new SecureRandom();
    private final List<Wallet> wallets = new ArrayList<>();
    private final List<Code> codes = new ArrayList<>();
    private final Map<String, Pending> pending = new LinkedHashMap<>();

    DepositApi(Backend backend) {
        backend.route("nipAccountValidation", this::nipAccountValidation);
        backend.route("getCommission", this::getCommission);
        backend.route("deposit", this::deposit);
        backend.route("nameInquiry9psbPhone", this::nameInquiry9psbPhone);
        backend.route("validate9psbCode", this::validate9psbCode);
        backend.route("depositWithCode9psb", this::depositWithCode9psb);
        backend.route("depositWithoutCode9psb", this::depositWithoutCode9psb);
        backend.route("initiateWithdrawal9psb", this::initiateWithdrawal9psb);
        backend.route("withdrawWithCode9psb", this::withdrawWithCode9psb);
    }

    @Override
    public void reset(Store store, JsonObject seed) {
        wallets.clear();
        codes.clear();
        pending.clear();
        JsonObject psb = seed.has("psb9") ? seed.getAsJsonObject("psb9") : new JsonObject();
        JsonArray seededWallets = psb.has("wallets") ? psb.getAsJsonArray("wallets") : new JsonArray();
        for (JsonElement element : seededWallets) wallets.add(Backend.gson.fromJson(element, Wallet.class));
        JsonArray seededCodes = psb.has("codes") ? psb.getAsJsonArray("codes") : new JsonArray();
        for (JsonElement element : seededCodes) codes.add(Backend.gson.fromJson(element, Code.class));
    }

    /** A 9PSB wallet's balance, or -1 when there is no such wallet. */
    public double walletBalance(String walletNumber) {
        Wallet wallet = walletByNumber(walletNumber);
        return wallet == null ? -1 : wallet.balance;
    }

    /** The fee on a cash deposit: 0.5% of the amount, at least 50 and at most 500, in whole naira. */
    static double fee(double amount) {
        return Math.max(50, Math.min(500, Math.round(amount * 0.005)));
    }

    // ---- deposit to a bank account

    private Object nipAccountValidation(Call call) {
        call.agent();
        String accountNumber = call.required("accountNumber");
        String bankCode = call.required("bankCode");
        Store.BankAccount account = call.store().bankAccount(accountNumber, bankCode);
        if (account == null) throw new Backend.Failure("25", "Account not found, please check the account number and bank");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("accountName", account.accountName);
        body.put("accountNumber", account.accountNumber);
        return Reply.ok(body);
    }

    private Object getCommission(Call call) {
        call.agent();
        call.required("transactionType");
        double amount = call.amount("amount");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("fee", String.valueOf((long) fee(amount)));
        return Reply.ok(body);
    }

    private Object deposit(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "agentPin");
        double amount = call.amount("amount");
        String accountNumber = call.required("creditAccount");
        String bankCode = call.required("destinationInstitutionCode");
        Store store = call.store();
        Store.BankAccount account = store.bankAccount(accountNumber, bankCode);
        if (account == null) throw new Backend.Failure("25", "Account not found, please check the account number and bank");
        double fee = fee(amount);
        store.debit(agent, Store.TRADING_WALLET, amount + fee, "DEPOSIT", "Cash deposit to " + account.accountNumber);
        account.balance += amount;
        JsonObject item = store.record(agent, "DEPOSIT", "Cash deposit to " + account.accountName, amount, fee, true, details -> {
            details.addProperty("customerName", account.accountName);
            details.addProperty("accountNumberTo", account.accountNumber);
            details.addProperty("bankTo", account.bankCode);
            details.addProperty("depositorName", call.text("depositorName"));
            details.addProperty("depositorPhone", call.text("depositorPhone"));
        });
        String reference = String.valueOf(item.get("tranId").getAsInt());
        item.add("depositDTO", depositDto(item, account.accountNumber, account.accountName, account.bankCode, fee));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("trading", agent.walletBalance);
        body.put("income", agent.incomeBalance);
        // The app reads the transaction reference from respDescription.
        return Reply.ok(reference, body);
    }

    /** The depositDTO that history's deposit receipt reads. */
    private static JsonObject depositDto(JsonObject item, String account, String name, String bank, double fee) {
        JsonObject dto = new JsonObject();
        dto.addProperty("amount", item.get("amount").getAsDouble());
        dto.addProperty("recipientAccount", account);
        dto.addProperty("transactionRef", String.valueOf(item.get("tranId").getAsInt()));
        dto.addProperty("recipientName", name);
        dto.addProperty("tranDate", item.get("tranDate").getAsString());
        dto.addProperty("agentCommission", "0");
        dto.addProperty("recipientBank", bank);
        dto.addProperty("freedomCharge", (int) fee);
        return dto;
    }

    // ---- 9PSB wallets

    private Wallet walletByPhone(String mobileNumber) {
        for (Wallet wallet : wallets) if (wallet.mobileNumber.equals(mobileNumber)) return wallet;
        return null;
    }

    private Wallet walletByNumber(String walletNumber) {
        for (Wallet wallet : wallets) if (wallet.walletNumber.equals(walletNumber)) return wallet;
        return null;
    }

    /** The unused code of that type for that phone; refuses a wrong or used code. */
    private Code code(String value, String mobileNumber, String tranType) {
        for (Code code : codes) {
            if (code.code.equals(value) && code.mobileNumber.equals(mobileNumber) && code.tranType.equalsIgnoreCase(tranType)) {
                if (code.used) throw new Backend.Failure("58", "This code has already been used");
                return code;
            }
        }
        throw new Backend.Failure("57", "Invalid code for this phone number");
    }

    private Object nameInquiry9psbPhone(Call call) {
        call.agent();
        Wallet wallet = walletByPhone(call.required("mobileNumber"));
        if (wallet == null) throw new Backend.Failure("25", "No 9PSB wallet for this phone number");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("firstName", wallet.firstName);
        body.put("lastName", wallet.lastName);
        body.put("accountNumber", wallet.walletNumber);
        return Reply.ok(body);
    }

    private Object validate9psbCode(Call call) {
        call.agent();
        String mobileNumber = call.required("mobileNumber");
        Code code = code(call.required("code"), mobileNumber, call.required("tranType"));
        Wallet wallet = walletByPhone(mobileNumber);
        if (wallet == null) throw new Backend.Failure("25", "No 9PSB wallet for this phone number");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("firstName", wallet.firstName);
        body.put("lastName", wallet.lastName);
        body.put("walletNumber", wallet.walletNumber);
        body.put("amount", code.amount);
        return Reply.ok(body);
    }

    private Object depositWithCode9psb(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "pin");
        String phone = call.required("customerPhone");
        Code code = code(call.required("depositCode"), phone, "DEPOSIT");
        Wallet wallet = walletByPhone(phone);
        if (wallet == null) throw new Backend.Failure("25", "No 9PSB wallet for this phone number");
        JsonObject item = creditWallet(call, agent, wallet, code.amount);
        code.used = true;
        return Reply.ok(walletReply(call, item, wallet));
    }

    private Object depositWithoutCode9psb(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "pin");
        double amount = call.amount("amount");
        Wallet wallet = walletByNumber(call.required("walletNumber"));
        if (wallet == null) throw new Backend.Failure("25", "No such 9PSB wallet");
        JsonObject item = creditWallet(call, agent, wallet, amount);
        return Reply.ok(walletReply(call, item, wallet));
    }

    /** Moves the amount from the agent's trading wallet to the customer's 9PSB wallet. */
    private JsonObject creditWallet(Call call, Agent agent, Wallet wallet, double amount) {
        Store store = call.store();
        String name = wallet.firstName + " " + wallet.lastName;
        store.debit(agent, Store.TRADING_WALLET, amount, "DEPOSIT", "9PSB deposit to " + wallet.walletNumber);
        wallet.balance += amount;
        JsonObject item = store.record(agent, "DEPOSIT", "9PSB wallet deposit to " + name, amount, 0, true, details -> {
            details.addProperty("customerName", name);
            details.addProperty("accountNumberTo", wallet.walletNumber);
            details.addProperty("bankTo", "9PSB");
            details.addProperty("depositorPhone", call.text("depositorPhone"));
        });
        item.add("depositDTO", depositDto(item, wallet.walletNumber, name, "9PSB", 0));
        return item;
    }

    /** DepositWithCodeResponse / DepositWithoutCodeResponse. */
    private static Map<String, Object> walletReply(Call call, JsonObject item, Wallet wallet) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("requestId", call.text("requestId"));
        body.put("tranDate", item.get("tranDate").getAsString());
        body.put("transactionRef", String.valueOf(item.get("tranId").getAsInt()));
        body.put("firstName", wallet.firstName);
        body.put("narration", call.text("narration"));
        body.put("customerPhone", wallet.mobileNumber);
        body.put("depositorPhone", call.text("depositorPhone"));
        body.put("walletNumber", wallet.walletNumber);
        body.put("amount", item.get("amount").getAsDouble());
        return body;
    }

    // ---- 9PSB cardless withdrawal

    private Object initiateWithdrawal9psb(Call call) {
        Agent agent = call.agent();
        Wallet wallet = walletByNumber(call.required("walletNumber"));
        if (wallet == null) throw new Backend.Failure("25", "No such 9PSB wallet");
        Code code = code(call.required("withdrawalCode"), wallet.mobileNumber, "WITHDRAWAL");
        Pending withdrawal = new Pending();
        withdrawal.agent = agent;
        withdrawal.code = code;
        withdrawal.wallet = wallet;
        withdrawal.withdrawalTrackingId = "WT" + call.store().nextId() + digits(6);
        withdrawal.otpTrackingId = "OT" + call.store().nextId() + digits(6);
        withdrawal.otp = digits(6);
        pending.put(withdrawal.withdrawalTrackingId, withdrawal);
        // The OTP goes to the customer's phone, never to the agent.
        call.store().send(wallet.mobileNumber, "Your 9PSB withdrawal one-time code is " + withdrawal.otp);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("withdrawalCode", code.code);
        body.put("walletNumber", wallet.walletNumber);
        body.put("withdrawalTrackingId", withdrawal.withdrawalTrackingId);
        body.put("otpTrackingId", withdrawal.otpTrackingId);
        return Reply.ok(body);
    }

    private Object withdrawWithCode9psb(Call call) {
        Agent agent = call.agent();
        Pending withdrawal = pending.get(call.required("withdrawalTrackingId"));
        if (withdrawal == null || withdrawal.agent != agent) throw new Backend.Failure("25", "Unknown withdrawal, please start again");
        if (withdrawal.code.used) throw new Backend.Failure("58", "This code has already been used");
        if (!withdrawal.otpTrackingId.equals(call.text("otpTrackingId")) || !withdrawal.otp.equals(call.text("otp"))) {
            throw new Backend.Failure("56", "Invalid OTP");
        }
        call.checkPin(agent, "pin");
        Wallet wallet = withdrawal.wallet;
        double amount = withdrawal.code.amount;
        if (amount > wallet.balance) throw new Backend.Failure("51", "Insufficient funds in the customer's wallet");
        Store store = call.store();
        String name = wallet.firstName + " " + wallet.lastName;
        wallet.balance -= amount;
        store.credit(agent, Store.TRADING_WALLET, amount, "WITHDRAWAL", "9PSB cardless withdrawal from " + wallet.walletNumber);
        JsonObject item = store.record(agent, "WITHDRAWAL", "9PSB cardless withdrawal by " + name, amount, 0, true, details -> {
            details.addProperty("customerName", name);
            details.addProperty("accountNumber", wallet.walletNumber);
            details.addProperty("bankFrom", "9PSB");
        });
        withdrawal.code.used = true;
        pending.remove(withdrawal.withdrawalTrackingId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("requestId", call.text("requestId"));
        body.put("tranDate", item.get("tranDate").getAsString());
        body.put("transactionRef", String.valueOf(item.get("tranId").getAsInt()));
        body.put("otp", withdrawal.otp);
        body.put("withdrawalTrackingId", withdrawal.withdrawalTrackingId);
        body.put("otpTrackingId", withdrawal.otpTrackingId);
        body.put("narration", call.text("narration"));
        body.put("amount", amount);
        return Reply.ok(body);
    }

    private String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) digits.append(random.nextInt(10));
        return digits.toString();
    }
}
