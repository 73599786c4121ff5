/*
 * Part of the backend stand-in (see Backend): withdrawals, wallet transfers, wallet funding, cards and card requests.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls for withdrawals (GTB payment codes, Fidelity customer OTPs), wallet transfers, wallet
 * funding requests, the agent's cards and card requests. The 9PSB withdrawal is in DepositApi.
 * Its own seed section "withdrawal" holds the GTB payment codes and the agents' saved cards.
 */
public final class WithdrawalApi implements Backend.Module {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A GTB cardless payment code the customer generated for an amount, usable once. */
    static final class PaymentCode {
        String code;
        String mobileNumber;
        double amount;
        boolean used;
    }

    /** A saved card; pan is the full number, shown only masked. */
    static final class SavedCard {
        String agentId;
        String pan;
        String expDate;
        String bankCode;
    }

    /** An OTP sent for a Fidelity withdrawal, waiting for the withdrawal itself. */
    static final class PendingOtp {
        String accountNumber;
        double amount;
        String otp;
    }

    private final List<PaymentCode> paymentCodes = new ArrayList<>();
    private final List<SavedCard> cards = new ArrayList<>();
    /** By RequestTransactionID. */
    private final Map<String, PendingOtp> pendingOtps = new LinkedHashMap<>();
    /** Fee per card by bank short code (the app's CardRequestFee keys), as text. */
    private final Map<String, String> cardRequestFees = new LinkedHashMap<>();

    WithdrawalApi(Backend backend) {
        backend.route("GtbFacCodeValidation", this::gtbFacCodeValidation);
        backend.route("GtbCardlessWithdraw", this::gtbCardlessWithdraw);
        backend.route("requestFidelityOtp", this::requestFidelityOtp);
        backend.route("fidelityWithdraw", this::fidelityWithdraw);
        backend.route("interWalletValidate", this::interWalletValidate);
        backend.route("interWalletTransfer", this::interWalletTransfer);
        backend.route("creditRequest", this::creditRequest);
        backend.route("fetchCards", this::fetchCards);
        backend.route("addCard", this::addCard);
        backend.route("deleteCard", this::deleteCard);
        backend.route("sendCardRequest", this::sendCardRequest);
        backend.route("getStartUpDetails", this::getStartUpDetails);
    }

    @Override
    public void reset(Store store, JsonObject seed) {
        paymentCodes.clear();
        cards.clear();
        pendingOtps.clear();
        cardRequestFees.clear();
        JsonObject mine = seed.has("withdrawal") ? seed.getAsJsonObject("withdrawal") : new JsonObject();
        if (mine.has("gtbPaymentCodes")) {
            for (JsonElement e : mine.getAsJsonArray("gtbPaymentCodes")) paymentCodes.add(Backend.gson.fromJson(e, PaymentCode.class));
        }
        if (mine.has("cards")) {
            for (JsonElement e : mine.getAsJsonArray("cards")) cards.add(Backend.gson.fromJson(e, SavedCard.class));
        }
        if (mine.has("cardRequestFees")) {
            for (Map.Entry<String, JsonElement> e : mine.getAsJsonObject("cardRequestFees").entrySet()) {
                cardRequestFees.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    // ---- GTB cardless withdrawal

    /** The unused payment code with this phone, or a refusal. */
    private PaymentCode paymentCode(Call call) {
        String code = call.required("facCode");
        String mobile = call.required("mobileNumber");
        for (PaymentCode candidate : paymentCodes) {
            if (candidate.code.equals(code) && candidate.mobileNumber.equals(mobile)) {
                if (candidate.used) throw new Backend.Failure("25", "Payment code has already been used");
                return candidate;
            }
        }
        throw new Backend.Failure("25", "Invalid payment code or phone number");
    }

    private Object gtbFacCodeValidation(Call call) {
        call.agent();
        PaymentCode code = paymentCode(call);
        JsonObject body = new JsonObject();
        body.addProperty("amount", code.amount);
        return Reply.ok("Payment code is valid", body);
    }

    private Object gtbCardlessWithdraw(Call call) {
        Agent agent = call.agent();
        PaymentCode code = paymentCode(call);
        call.checkPin(agent, "agentPin");
        double amount = call.amount("amount");
        if (Math.abs(amount - code.amount) > 0.001) {
            throw new Backend.Failure("13", "Amount does not match the payment code");
        }
        code.used = true;
        Store store = call.store();
        store.credit(agent, Store.TRADING_WALLET, amount, "WITHDRAWAL", "GTB cardless withdrawal " + code.mobileNumber);
        JsonObject item = store.record(agent, "WITHDRAWAL", "GTB Cardless Withdrawal", amount, 0, true, d -> {
            d.addProperty("bankFrom", "GTB");
            d.addProperty("beneficiary", code.mobileNumber);
        });
        return Reply.ok("Withdrawal successful", item);
    }

    // ---- Fidelity withdrawal with the customer's OTP

    private Object requestFidelityOtp(Call call) {
        call.agent();
        String accountNumber = call.required("DebitAccountNumber");
        Store.BankAccount account = call.store().bankAccount(accountNumber, "FBP");
        if (account == null) throw new Backend.Failure("25", "Account not found");
        double amount = call.amount("Amount");
        if (amount > account.balance) throw new Backend.Failure("51", "Insufficient funds in the customer's account");
        String requestId = call.required("RequestTransactionID");
        PendingOtp pending = new PendingOtp();
        pending.accountNumber = accountNumber;
        pending.amount = amount;
        pending.otp = String.format("%06d", RANDOM.nextInt(1000000));
        pendingOtps.put(requestId, pending);
        // The OTP goes to the account holder, kept in the outbox under the account number.
        call.store().send(accountNumber, "Your Fidelity withdrawal one-time code is " + pending.otp);
        return Reply.ok("OTP sent to the customer's phone", null);
    }

    private Object fidelityWithdraw(Call call) {
        Agent agent = call.agent();
        String requestId = call.required("RequestTransactionID");
        PendingOtp pending = pendingOtps.get(requestId);
        String accountNumber = call.text("DebitAccountNumber");
        if (pending == null || !pending.accountNumber.equals(accountNumber)) {
            throw new Backend.Failure("25", "No OTP was requested for this withdrawal");
        }
        if (!pending.otp.equals(call.text("OTP"))) throw new Backend.Failure("12", "Invalid OTP");
        call.checkPin(agent, "agentPin");
        double amount = call.amount("Amount");
        if (Math.abs(amount - pending.amount) > 0.001) throw new Backend.Failure("13", "Amount differs from the OTP request");
        Store store = call.store();
        Store.BankAccount account = store.bankAccount(accountNumber, "FBP");
        if (amount > account.balance) throw new Backend.Failure("51", "Insufficient funds in the customer's account");
        pendingOtps.remove(requestId);
        account.balance = Math.round((account.balance - amount) * 100) / 100.0;
        store.credit(agent, Store.TRADING_WALLET, amount, "WITHDRAWAL", "Fidelity cardless withdrawal " + accountNumber);
        String narration = call.text("Narration");
        JsonObject item = store.record(agent, "WITHDRAWAL", "Fidelity Cardless Withdrawal", amount, 0, true, d -> {
            d.addProperty("bankFrom", "FBP");
            d.addProperty("accountNumber", accountNumber);
            d.addProperty("customerName", account.accountName);
            d.addProperty("narration", narration);
        });
        return Reply.ok("Withdrawal successful", item);
    }

    // ---- wallet transfers

    /** The agent whose trading wallet has this number, other than the caller. */
    private static Agent otherAgent(Call call, Agent agent, String walletNumber) {
        Agent other = null;
        for (Agent candidate : call.store().agents) {
            if (walletNumber.equals(candidate.walletNumber)) other = candidate;
        }
        if (other == null) throw new Backend.Failure("25", "Wallet not found");
        if (other == agent) throw new Backend.Failure("96", "You cannot transfer to your own wallet");
        return other;
    }

    private Object interWalletValidate(Call call) {
        Agent agent = call.agent();
        Agent other = otherAgent(call, agent, call.required("toWallet"));
        JsonObject body = new JsonObject();
        body.addProperty("enquiryRequestId", String.valueOf(call.store().nextId()));
        body.addProperty("walletNumber", other.walletNumber);
        body.addProperty("name", other.fullName);
        body.addProperty("phoneNumber", other.phoneNumber);
        return Reply.ok(body);
    }

    private Object interWalletTransfer(Call call) {
        Agent agent = call.agent();
        int tranType = (int) call.number("tranType", 0);
        if (tranType != 900 && tranType != 901 && tranType != 902) {
            throw new Backend.Failure("96", "Select a transfer type");
        }
        Agent other = tranType == 902 ? otherAgent(call, agent, call.required("toWallet")) : null;
        call.checkPin(agent, "pin");
        double amount = call.amount("amount");
        String remark = call.text("remark");
        Store store = call.store();
        String description;
        String beneficiary;
        String beneficiaryName;
        if (tranType == 900) {
            description = "Income to Trading";
            store.debit(agent, Store.INCOME_WALLET, amount, "WALLET TRANSFER", description);
            store.credit(agent, Store.TRADING_WALLET, amount, "WALLET TRANSFER", description);
            beneficiary = agent.walletNumber;
            beneficiaryName = agent.fullName;
        } else if (tranType == 901) {
            description = "Trading to Account";
            store.debit(agent, Store.TRADING_WALLET, amount, "WALLET TRANSFER", description + " " + agent.accountNo);
            // The agent's settlement account, when the stand-in keeps it.
            for (Store.BankAccount account : store.bankAccounts) {
                if (account.accountNumber.equals(agent.accountNo)) {
                    account.balance = Math.round((account.balance + amount) * 100) / 100.0;
                }
            }
            beneficiary = agent.accountNo;
            beneficiaryName = agent.fullName;
        } else {
            description = "Agent to Agent";
            store.debit(agent, Store.TRADING_WALLET, amount, "WALLET TRANSFER", "To " + other.walletNumber + (remark == null ? "" : ": " + remark));
            store.credit(other, Store.TRADING_WALLET, amount, "WALLET TRANSFER", "From " + agent.walletNumber + (remark == null ? "" : ": " + remark));
            beneficiary = other.walletNumber;
            beneficiaryName = other.fullName;
        }
        JsonObject item = store.record(agent, "WALLET TRANSFER", description, amount, 0, true, d -> {
            d.addProperty("beneficiary", beneficiary);
            d.addProperty("customerName", beneficiaryName);
            d.addProperty("narration", remark);
        });
        return Reply.ok("Transfer successful", item);
    }

    // ---- wallet funding request

    private Object creditRequest(Call call) {
        Agent agent = call.agent();
        double amount = call.amount("amount");
        String bank = call.required("bank");
        String depositor = call.required("depositorName");
        JsonObject item = call.store().record(agent, "WALLET FUNDING", "Wallet funding request", amount, 0, true, d -> {
            // Waits for the payment into the bank to be confirmed; the wallet is not credited yet.
            d.addProperty("statusdescription", "Pending");
            d.addProperty("depositorName", depositor);
            d.addProperty("bankTo", bank);
        });
        return Reply.ok("Request received", item);
    }

    // ---- cards

    /** The card as the app shows it: masked number, last four digits as meta. */
    private static JsonObject view(SavedCard card) {
        JsonObject body = new JsonObject();
        body.addProperty("pan", mask(card.pan));
        body.addProperty("expDate", card.expDate);
        body.addProperty("cardType", brand(card.pan));
        body.addProperty("bankCode", card.bankCode);
        body.addProperty("meta", card.pan.substring(card.pan.length() - 4));
        return body;
    }

    private static String mask(String pan) {
        return pan.substring(0, 6) + "*".repeat(pan.length() - 10) + pan.substring(pan.length() - 4);
    }

    /** Brand by issuer prefix, as the app's Card works it out. */
    static String brand(String pan) {
        if (pan.length() < 4) return "";
        int first2 = Integer.parseInt(pan.substring(0, 2));
        int first4 = Integer.parseInt(pan.substring(0, 4));
        if (first4 == 5060 || first4 == 5061 || first4 == 5078 || first4 == 5079 || first4 == 6500) return "VERVE";
        if ((first2 >= 51 && first2 <= 55) || (first4 >= 2221 && first4 <= 2720)) return "MasterCard";
        if (pan.charAt(0) == '4') return "Visa";
        return "";
    }

    static boolean luhn(String pan) {
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int digit = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private List<SavedCard> cardsOf(Agent agent) {
        List<SavedCard> mine = new ArrayList<>();
        for (SavedCard card : cards) if (card.agentId.equals(agent.agentId)) mine.add(card);
        return mine;
    }

    private Object fetchCards(Call call) {
        Agent agent = call.agent();
        JsonArray list = new JsonArray();
        for (SavedCard card : cardsOf(agent)) list.add(view(card));
        return Reply.ok(list);
    }

    private Object addCard(Call call) {
        Agent agent = call.agent();
        String pan = call.required("pan").replace("-", "").replace(" ", "");
        if (!pan.matches("\\d+")) throw new Backend.Failure("96", "Invalid card number");
        String brand = brand(pan);
        if (!brand.equals("MasterCard") && !brand.equals("VERVE")) {
            throw new Backend.Failure("96", "Card not supported. Accepted cards are Mastercard and Verve cards only");
        }
        if ((brand.equals("MasterCard") && pan.length() != 16) || (brand.equals("VERVE") && pan.length() != 19) || !luhn(pan)) {
            throw new Backend.Failure("96", "Invalid card number");
        }
        String expDate = call.required("expDate");
        if (!expDate.matches("(0[1-9]|1[0-2])/\\d{2}")) throw new Backend.Failure("96", "Invalid expiry date");
        int month = Integer.parseInt(expDate.substring(0, 2));
        int year = 2000 + Integer.parseInt(expDate.substring(3));
        Calendar now = Calendar.getInstance();
        if (year < now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && month < now.get(Calendar.MONTH) + 1)) {
            throw new Backend.Failure("96", "Card has expired");
        }
        String bankCode = call.required("bankCode");
        for (SavedCard card : cardsOf(agent)) {
            if (card.pan.equals(pan)) throw new Backend.Failure("26", "Card already added");
        }
        SavedCard card = new SavedCard();
        card.agentId = agent.agentId;
        card.pan = pan;
        card.expDate = expDate;
        card.bankCode = bankCode;
        cards.add(card);
        return Reply.ok("Card added", view(card));
    }

    private Object deleteCard(Call call) {
        Agent agent = call.agent();
        String pan = call.required("pan");
        String expDate = call.text("expDate");
        for (SavedCard card : cardsOf(agent)) {
            boolean samePan = card.pan.equals(pan) || mask(card.pan).equals(pan);
            if (samePan && card.expDate.equals(expDate)) {
                cards.remove(card);
                return Reply.ok("Card deleted", null);
            }
        }
        throw new Backend.Failure("25", "Card not found");
    }

    // ---- card requests

    /**
     * The start-up configuration the app reads when it starts (StartUpResponseold): no medias, and
     * one config holding the card request fee of each bank. Asked before login, so no session.
     */
    private Object getStartUpDetails(Call call) {
        JsonObject fees = new JsonObject();
        cardRequestFees.forEach(fees::addProperty);
        JsonObject config = new JsonObject();
        config.add("card_request_fee", fees);
        JsonArray configs = new JsonArray();
        configs.add(config);
        JsonObject body = new JsonObject();
        body.add("medias", new JsonArray());
        body.add("configs", configs);
        return Reply.ok(body);
    }

    /** The fee per card for a bank short code; the app's default, 750, for a bank without one. */
    private double cardFee(String bank) {
        String fee = cardRequestFees.get(bank);
        return fee == null ? 750 : Double.parseDouble(fee);
    }

    private Object sendCardRequest(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "agentPin");
        String bank = call.required("bankName");
        int quantity;
        try {
            quantity = Integer.parseInt(call.required("qty"));
        } catch (NumberFormatException e) {
            throw new Backend.Failure("96", "Invalid quantity");
        }
        if (quantity < 1) throw new Backend.Failure("96", "Invalid quantity");
        // The cards are paid for from the trading wallet: quantity times the bank's fee.
        double total = quantity * cardFee(bank);
        Store store = call.store();
        store.debit(agent, Store.TRADING_WALLET, total, "CARD REQUEST", quantity + " " + bank + " card(s)");
        JsonObject item = store.record(agent, "CARD REQUEST", "Request for " + quantity + " " + bank + " card(s)", total, 0, true, d -> {
            d.addProperty("quantity", quantity);
            d.addProperty("bankTo", bank);
        });
        return Reply.ok("Card request received", item);
    }
}
