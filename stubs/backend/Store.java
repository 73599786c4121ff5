/*
 * Part of the backend stand-in (see Backend): the state shared by its modules.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Agents, their two wallets with each movement, and the record of every transaction, in the
 * shapes the app reads (TransactionsItem, WalletHistoryResponse).
 */
public final class Store {

    public static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    public static final int TRADING_WALLET = 611;
    public static final int INCOME_WALLET = 612;

    public final List<Agent> agents = new ArrayList<>();
    /** Customers' bank accounts, for name enquiries and credits: the seed's "bankAccounts". */
    public final List<BankAccount> bankAccounts = new ArrayList<>();
    /** Each one a TransactionsItem, plus "agentId". Newest last. */
    public final List<JsonObject> transactions = new ArrayList<>();
    /** Each one a WalletHistoryResponse, plus "agentId" and "walletType". Newest last. */
    public final List<JsonObject> walletHistory = new ArrayList<>();
    /** Texts and e-mails the backend has sent (OTPs, login details), each {to, text}. Newest last. */
    public final List<JsonObject> outbox = new ArrayList<>();
    private int nextId = 1000;

    Store(JsonObject seed) {
        JsonArray seeded = seed.has("agents") ? seed.getAsJsonArray("agents") : new JsonArray();
        for (JsonElement element : seeded) agents.add(Backend.gson.fromJson(element, Agent.class));
        JsonArray accounts = seed.has("bankAccounts") ? seed.getAsJsonArray("bankAccounts") : new JsonArray();
        for (JsonElement element : accounts) bankAccounts.add(Backend.gson.fromJson(element, BankAccount.class));
    }

    /** A customer's account at a bank (bankCode as the app's bank_cbn_short_codes give it). */
    public static final class BankAccount {
        public String accountNumber;
        public String bankCode;
        public String accountName;
        public double balance;
    }

    public BankAccount bankAccount(String accountNumber, String bankCode) {
        for (BankAccount account : bankAccounts) {
            if (account.accountNumber.equals(accountNumber) && account.bankCode.equalsIgnoreCase(bankCode)) return account;
        }
        return null;
    }

    /** Sends a text or an e-mail: it is kept in the outbox. */
    public void send(String to, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("to", to);
        message.addProperty("text", text);
        outbox.add(message);
    }

    /** The text of the latest message sent to this phone number or e-mail address, or null. */
    public String lastSentTo(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).get("to").getAsString().equalsIgnoreCase(to)) return outbox.get(i).get("text").getAsString();
        }
        return null;
    }

    public static String now() {
        return new SimpleDateFormat(DATE_TIME, Locale.ENGLISH).format(new Date());
    }

    public synchronized int nextId() {
        return nextId++;
    }

    public Agent agentByUsername(String username) {
        for (Agent agent : agents) if (agent.username.equalsIgnoreCase(username)) return agent;
        return null;
    }

    public Agent agentById(String agentId) {
        for (Agent agent : agents) if (agent.agentId.equals(agentId)) return agent;
        return null;
    }

    /** The agent whose trading or income wallet has this number. */
    public Agent agentByWallet(String walletNumber) {
        for (Agent agent : agents) {
            if (walletNumber.equals(agent.walletNumber) || walletNumber.equals(agent.incomeNumber)) return agent;
        }
        return null;
    }

    public Agent agentByToken(String token) {
        if (token == null) return null;
        for (Agent agent : agents) if (token.equals(agent.token)) return agent;
        return null;
    }

    /** Opens a new session for the agent and returns its token. */
    public String openSession(Agent agent) {
        agent.token = UUID.randomUUID().toString();
        return agent.token;
    }

    /**
     * Takes the amount from the agent's trading (611) or income (612) wallet, if it holds it; the
     * wallet history gets a DEBIT entry whose remark tells what it was for.
     */
    public void debit(Agent agent, int walletType, double amount, String tranType, String remark) {
        double before = balance(agent, walletType);
        if (amount > before) throw new Backend.Failure("51", "Insufficient balance");
        setBalance(agent, walletType, before - amount);
        walletEntry(agent, walletType, "DEBIT", amount, before, describe(tranType, remark));
    }

    public void credit(Agent agent, int walletType, double amount, String tranType, String remark) {
        double before = balance(agent, walletType);
        setBalance(agent, walletType, before + amount);
        walletEntry(agent, walletType, "CREDIT", amount, before, describe(tranType, remark));
    }

    /** The wallet history shows the direction as its type and what was done in the remark. */
    private static String describe(String tranType, String remark) {
        return remark == null || remark.isEmpty() ? tranType : tranType + ": " + remark;
    }

    public double balance(Agent agent, int walletType) {
        return walletType == INCOME_WALLET ? agent.incomeBalance : agent.walletBalance;
    }

    private void setBalance(Agent agent, int walletType, double balance) {
        balance = Math.round(balance * 100) / 100.0;
        if (walletType == INCOME_WALLET) agent.incomeBalance = balance;
        else agent.walletBalance = balance;
    }

    private void walletEntry(Agent agent, int walletType, String tranType, double amount, double before, String remark) {
        JsonObject entry = new JsonObject();
        int id = nextId();
        entry.addProperty("id", id);
        entry.addProperty("tranID", String.valueOf(id));
        entry.addProperty("agentId", agent.agentId);
        entry.addProperty("walletType", walletType);
        entry.addProperty("walletNumber", walletType == INCOME_WALLET ? agent.incomeNumber : agent.walletNumber);
        entry.addProperty("tranType", tranType);
        entry.addProperty("amount", amount);
        entry.addProperty("balanceBefore", before);
        entry.addProperty("balanceAfter", balance(agent, walletType));
        entry.addProperty("remark", remark);
        entry.addProperty("channel", "MOBILE");
        String now = now();
        entry.addProperty("tranDate", now);
        entry.addProperty("createdOn", now);
        entry.addProperty("reversed", false);
        walletHistory.add(entry);
    }

    /**
     * Records a transaction of the agent. type is what history switches on (DEPOSIT, WITHDRAWAL,
     * BILL PAYMENT, RECHARGE, WALLET FUNDING, WALLET TRANSFER, ...); details may add fields.
     */
    public JsonObject record(Agent agent, String type, String typeDescription, double amount, double fee,
                             boolean successful, Consumer<JsonObject> details) {
        JsonObject item = new JsonObject();
        item.addProperty("tranId", nextId());
        item.addProperty("agentId", agent.agentId);
        item.addProperty("agentName", agent.fullName);
        item.addProperty("transactionType", type);
        item.addProperty("transactionTypeDescription", typeDescription);
        item.addProperty("description", typeDescription);
        item.addProperty("amount", amount);
        item.addProperty("fee", String.valueOf(fee));
        item.addProperty("status", successful ? 1 : 0);
        item.addProperty("statusdescription", successful ? "Successful" : "Failed");
        item.addProperty("tranDate", now());
        if (details != null) details.accept(item);
        transactions.add(item);
        return item;
    }

    public List<JsonObject> transactionsOf(Agent agent) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject item : transactions) {
            if (agent.agentId.equals(item.get("agentId").getAsString())) mine.add(item);
        }
        return mine;
    }

    public List<JsonObject> walletHistoryOf(Agent agent, int walletType) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject entry : walletHistory) {
            if (agent.agentId.equals(entry.get("agentId").getAsString()) && entry.get("walletType").getAsInt() == walletType) {
                mine.add(entry);
            }
        }
        return mine;
    }
}
