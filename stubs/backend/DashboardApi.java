/*
 * Part of the backend stand-in (see Backend): agent details, transaction and wallet history, the end-of-day statement.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The calls for agent details, transaction and wallet history, the end-of-day statement. All read
 * the logged-in agent's records in the Store; the seed's "dashboard" section adds past
 * transactions and wallet movements for the seed agents.
 */
final class DashboardApi implements Backend.Module {

    private static final String DAY = "yyyy-MM-dd";

    DashboardApi(Backend backend) {
        backend.route("getAgentDetails", this::getAgentDetails);
        backend.route("fetchTransactionHistory", this::fetchTransactionHistory);
        backend.route("fetchTransactionHistoryByDate", this::fetchTransactionHistoryByDate);
        backend.route("fetchWalletHistory", this::fetchWalletHistory);
        backend.route("fetchHistory", this::fetchHistory);
        backend.route("fetchStatement", this::fetchStatement);
    }

    @Override
    public void reset(Store store, JsonObject seed) {
        JsonObject section = seed.has("dashboard") ? seed.getAsJsonObject("dashboard") : new JsonObject();
        if (section.has("transactions")) {
            for (JsonElement item : section.getAsJsonArray("transactions")) store.transactions.add(item.getAsJsonObject().deepCopy());
        }
        if (section.has("walletHistory")) {
            for (JsonElement entry : section.getAsJsonArray("walletHistory")) store.walletHistory.add(entry.getAsJsonObject().deepCopy());
        }
    }

    /** The AgentDetailsResponse of the session's agent, with both balances as they stand. */
    private Object getAgentDetails(Call call) {
        Agent agent = call.agent();
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("agentId", agent.agentId);
        details.put("username", agent.username);
        details.put("fullName", agent.fullName);
        details.put("agentName", agent.businessName);
        details.put("phoneNumber", agent.phoneNumber);
        details.put("accountNo", agent.accountNo);
        details.put("walletNumber", agent.walletNumber);
        details.put("walletBalance", String.valueOf(agent.walletBalance));
        details.put("incomeNumber", agent.incomeNumber);
        details.put("incomeBalance", String.valueOf(agent.incomeBalance));
        details.put("state", agent.state);
        details.put("lga", agent.lga);
        details.put("address", agent.address);
        details.put("userType", "AGENT");
        details.put("isFirstTime", String.valueOf(agent.firstTime));
        details.put("activated", true);
        return Reply.ok(details);
    }

    /** A page (pageNumber from 0) of the agent's transactions, newest first. */
    private Object fetchTransactionHistory(Call call) {
        Agent agent = call.agent();
        int pageNumber = (int) call.number("pageNumber", 0);
        int pageSize = (int) call.number("pageSize", 15);
        checkPage(pageNumber, pageSize);
        List<JsonObject> all = newestFirst(call.store().transactionsOf(agent), "tranId");
        int from = Math.min(pageNumber * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        return Reply.ok(history(all.subList(from, to), to < all.size(), all.size()));
    }

    /** The agent's transactions from fromDate to toDate (yyyy-MM-dd, both inclusive), newest first. */
    private Object fetchTransactionHistoryByDate(Call call) {
        Agent agent = call.agent();
        String fromDate = day(call, "fromDate");
        String toDate = day(call, "toDate");
        List<JsonObject> found = between(call.store().transactionsOf(agent), fromDate, toDate);
        return Reply.ok(history(newestFirst(found, "tranId"), false, found.size()));
    }

    /** A page of one wallet's movements (611 trading, 612 income), newest first, within the dates if given. */
    private Object fetchWalletHistory(Call call) {
        Agent agent = call.agent();
        int walletType = walletType(call);
        int pageNumber = (int) call.number("pageNumber", 0);
        int pageSize = (int) call.number("pageSize", 20);
        checkPage(pageNumber, pageSize);
        List<JsonObject> entries = call.store().walletHistoryOf(agent, walletType);
        String fromDate = call.text("fromDate");
        String toDate = call.text("toDate");
        if (fromDate != null && !fromDate.trim().isEmpty() && toDate != null && !toDate.trim().isEmpty()) {
            entries = between(entries, day(call, "fromDate"), day(call, "toDate"));
        }
        entries = newestFirst(entries, "id");
        int from = Math.min(pageNumber * pageSize, entries.size());
        int to = Math.min(from + pageSize, entries.size());
        return Reply.ok(array(entries.subList(from, to)));
    }

    /** One wallet's movements from fromDate to toDate (both inclusive), newest first. */
    private Object fetchHistory(Call call) {
        Agent agent = call.agent();
        int walletType = walletType(call);
        String fromDate = day(call, "fromDate");
        String toDate = day(call, "toDate");
        List<JsonObject> entries = between(call.store().walletHistoryOf(agent, walletType), fromDate, toDate);
        return Reply.ok(array(newestFirst(entries, "id")));
    }

    /**
     * The MiniStatementResponse of the agent's transactions of today: per service the count
     * ("...Vol") and the amount ("...Val") of the successful and of the failed ones, and the
     * number of accounts opened.
     */
    private Object fetchStatement(Call call) {
        Agent agent = call.agent();
        String today = new SimpleDateFormat(DAY, Locale.ENGLISH).format(new java.util.Date());
        Map<String, String> services = new LinkedHashMap<>();
        services.put("DEPOSIT", "Deposit");
        services.put("WITHDRAWAL", "With");
        services.put("BILL PAYMENT", "BillPaymnt");
        services.put("RECHARGE", "Recharge");
        Map<String, Integer> volumes = new LinkedHashMap<>();
        Map<String, Double> values = new LinkedHashMap<>();
        for (String name : services.values()) {
            for (String outcome : new String[]{"successful", "failed"}) {
                volumes.put(outcome + name, 0);
                values.put(outcome + name, 0.0);
            }
        }
        int accountsOpened = 0;
        for (JsonObject item : call.store().transactionsOf(agent)) {
            if (!today.equals(dayOf(item))) continue;
            String type = item.get("transactionType").getAsString().toUpperCase(Locale.ENGLISH);
            String status = item.has("statusdescription") ? item.get("statusdescription").getAsString() : "";
            boolean successful = status.equalsIgnoreCase("Successful") || status.equalsIgnoreCase("Successfull")
                    || status.equalsIgnoreCase("Success");
            if (type.contains("ACCOUNT OPENING")) {
                if (successful) accountsOpened++;
                continue;
            }
            String name = services.get(type);
            // Pending and reversed ones are neither successful nor failed.
            if (name == null || !(successful || status.equalsIgnoreCase("Failed"))) continue;
            String key = (successful ? "successful" : "failed") + name;
            volumes.put(key, volumes.get(key) + 1);
            values.put(key, values.get(key) + item.get("amount").getAsDouble());
        }
        Map<String, String> statement = new LinkedHashMap<>();
        for (String key : volumes.keySet()) {
            statement.put(key + "Vol", String.valueOf(volumes.get(key)));
            statement.put(key + "Val", String.valueOf(Math.round(values.get(key) * 100) / 100.0));
        }
        statement.put("successfulAcctOpening", String.valueOf(accountsOpened));
        return Reply.ok(statement);
    }

    private static void checkPage(int pageNumber, int pageSize) {
        if (pageNumber < 0) throw new Backend.Failure("96", "Invalid page number");
        if (pageSize <= 0) throw new Backend.Failure("96", "Invalid page size");
    }

    private static int walletType(Call call) {
        int walletType = (int) call.number("walletType", 0);
        if (walletType != Store.TRADING_WALLET && walletType != Store.INCOME_WALLET) {
            throw new Backend.Failure("96", "Invalid wallet type");
        }
        return walletType;
    }

    /** A required yyyy-MM-dd field. */
    private static String day(Call call, String field) {
        String value = call.required(field);
        SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.ENGLISH);
        format.setLenient(false);
        try {
            return format.format(format.parse(value));
        } catch (ParseException e) {
            throw new Backend.Failure("96", "Invalid " + field + ", expected " + DAY);
        }
    }

    private static String dayOf(JsonObject record) {
        String date = record.get("tranDate").getAsString();
        return date.length() >= 10 ? date.substring(0, 10) : date;
    }

    private static List<JsonObject> between(List<JsonObject> records, String fromDate, String toDate) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            String day = dayOf(record);
            if (day.compareTo(fromDate) >= 0 && day.compareTo(toDate) <= 0) found.add(record);
        }
        return found;
    }

    /** By date, newest first; records of the same second by id, highest first. */
    private static List<JsonObject> newestFirst(List<JsonObject> records, String idField) {
        List<JsonObject> sorted = new ArrayList<>(records);
        sorted.sort(Comparator.comparing((JsonObject record) -> record.get("tranDate").getAsString())
                .thenComparingInt(record -> record.get(idField).getAsInt())
                .reversed());
        return sorted;
    }

    private static Map<String, Object> history(List<JsonObject> transactions, boolean hasNextRecord, int totalCount) {
        Map<String, Object> history = new LinkedHashMap<>();
        history.put("hasNextRecord", hasNextRecord);
        history.put("totalCount", totalCount);
        history.put("transactions", array(transactions));
        return history;
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) array.add(record);
        return array;
    }
}
