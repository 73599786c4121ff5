/*
 * Part of the backend stand-in (see Backend): airtime and bill payments.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The calls for airtime and bill payments. The billers (seed "bills"), each with its payment
 * codes and their prices (0: any amount), its charge and, for bills, its known customers (meter
 * numbers, smart cards, accounts) by id.
 */
final class BillsApi implements Backend.Module {

    static final String AIRTIME = "AIRTIME";
    static final String ELECTRICITY = "ELECTRICITY";

    /** One biller of the seed. */
    static final class Biller {
        String name;
        String category;
        double charge;
        Map<String, Double> options = new LinkedHashMap<>();
        Map<String, String> customers = new LinkedHashMap<>();
    }

    private final List<Biller> billers = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    BillsApi(Backend backend) {
        backend.route("purchaseAirtime", this::purchaseAirtime);
        backend.route("validateBillCustomer", this::validateBillCustomer);
        backend.route("payBill", this::payBill);
    }

    @Override
    public void reset(Store store, JsonObject seed) {
        billers.clear();
        JsonObject bills = seed.has("bills") ? seed.getAsJsonObject("bills") : new JsonObject();
        if (bills.has("billers")) {
            for (JsonElement element : bills.getAsJsonArray("billers")) billers.add(Backend.gson.fromJson(element, Biller.class));
        }
    }

    /** BillPaymentRequest{pin, amount, customerId, paymentCode, phoneNumber}: debits the trading wallet. */
    private Object purchaseAirtime(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "pin");
        String phone = call.required("phoneNumber");
        if (!phone.matches("\\d{11}")) throw new Backend.Failure("96", "Enter a valid 11-digit phone number");
        Biller biller = biller(call.required("paymentCode"));
        if (biller == null || !AIRTIME.equals(biller.category)) throw new Backend.Failure("96", "Unknown airtime provider");
        double amount = call.amount("amount");
        Store store = call.store();
        store.debit(agent, Store.TRADING_WALLET, amount, "RECHARGE", biller.name + " Recharge " + phone);
        String ref = reference(store);
        store.record(agent, "RECHARGE", biller.name + " Recharge", amount, 0, true, item -> {
            item.addProperty("beneficiary", Long.parseLong(phone));
            item.add("utilityDTO", utility(agent, amount, ref, phone, biller.name, null));
        });
        // BillPayResponse: the balances after the purchase.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("trading", agent.walletBalance);
        body.put("income", agent.incomeBalance);
        return Reply.ok(body);
    }

    /** MagtiponCustomerValidationRequest{amount, customerId, paymentCode}: a BillValidationResponse. */
    private Object validateBillCustomer(Call call) {
        call.agent();
        String code = call.required("paymentCode");
        Biller biller = billBiller(code);
        String customerId = call.required("customerId");
        String customerName = customer(biller, customerId);
        double price = biller.options.get(code);
        double amount = price > 0 ? price : call.amount("amount");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("customerName", customerName);
        body.put("charge", money(biller.charge));
        body.put("totalamount", money(amount + biller.charge));
        body.put("responseCode", "90000");
        body.put("responseDescription", "Successful");
        return Reply.ok(body);
    }

    /**
     * BillPaymentRequest: debits amount + charge from the trading wallet and answers a
     * MagtipoResponseBody ("90000", its TransactionRef and, for electricity, the token as Pin).
     */
    private Object payBill(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "pin");
        String code = call.required("paymentCode");
        Biller biller = billBiller(code);
        String customerId = call.required("customerId");
        String customerName = customer(biller, customerId);
        double amount = call.amount("amount");
        double price = biller.options.get(code);
        if (price > 0 && Math.abs(amount - price) > 0.005) {
            throw new Backend.Failure("96", "The amount for this plan is " + money(price));
        }
        Store store = call.store();
        store.debit(agent, Store.TRADING_WALLET, amount + biller.charge, "BILL PAYMENT", biller.name + " " + customerId);
        String ref = reference(store);
        String token = ELECTRICITY.equals(biller.category) ? token() : null;
        store.record(agent, "BILL PAYMENT", biller.name, amount, biller.charge, true, item -> {
            if (customerId.matches("\\d{1,18}")) item.addProperty("beneficiary", Long.parseLong(customerId));
            item.addProperty("customerName", customerName);
            item.add("utilityDTO", utility(agent, amount, ref, customerName, biller.name, token));
        });
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("dateCreated", Store.now());
        body.put("Amount", amount);
        body.put("RequestRef", ref);
        body.put("PaymentCode", code);
        body.put("CustomerId", customerId);
        body.put("TransactionRef", ref);
        body.put("ResponseCode", "90000");
        body.put("ResponseDescription", "Successful");
        body.put("Pin", token);
        body.put("CustomerDetails", customerName);
        return Reply.ok(body);
    }

    private Biller biller(String code) {
        for (Biller biller : billers) if (biller.options.containsKey(code)) return biller;
        return null;
    }

    /** The bill (not airtime) biller of a payment code, or the call is refused. */
    private Biller billBiller(String code) {
        Biller biller = biller(code);
        if (biller == null || AIRTIME.equals(biller.category)) throw new Backend.Failure("96", "Unknown payment code");
        return biller;
    }

    private static String customer(Biller biller, String customerId) {
        String name = biller.customers.get(customerId);
        if (name == null) {
            throw new Backend.Failure("25", ELECTRICITY.equals(biller.category) ? "Unknown meter number" : "Unknown customer ID");
        }
        return name;
    }

    /** The UtilityDTO of a history item. */
    private static JsonObject utility(Agent agent, double amount, String ref, String accountName, String plan, String token) {
        JsonObject utility = new JsonObject();
        utility.addProperty("paymentPlan", plan);
        utility.addProperty("amount", amount);
        utility.addProperty("trading", agent.walletBalance);
        utility.addProperty("income", agent.incomeBalance);
        utility.addProperty("ref", ref);
        utility.addProperty("transactionRef", ref);
        utility.addProperty("accountName", accountName);
        utility.addProperty("paidWith", "Trading Wallet");
        utility.addProperty("electricityToken", token);
        utility.addProperty("tranDate", Store.now());
        return utility;
    }

    private static String reference(Store store) {
        return "FN" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date()) + store.nextId();
    }

    /** A 20-digit prepaid token in groups of four. */
    private String token() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            if (i > 0 && i % 4 == 0) token.append('-');
            token.append(random.nextInt(10));
        }
        return token.toString();
    }

    private static String money(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }
}
