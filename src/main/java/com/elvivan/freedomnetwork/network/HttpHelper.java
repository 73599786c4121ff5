/*
 * Sends the agency-banking requests over a blocking HttpURLConnection that holds the calling
 * thread until the whole reply is read, and Android rejects network access on the main thread.
 * Each public method names its endpoint and passes a request object, a null (sent as an empty JSON
 * object) or a small body built by fields(). call() then runs post(), checks for a respCode,
 * stores the raw text in DeviceDetails.respBody and maps the text to Response with the shared
 * Gson. The token in DeviceDetails.oauthToken at the moment of each request is sent, and with no
 * token the header is left off. openSanefAccount alone skips call() and its envelope check.
 */
package com.elvivan.freedomnetwork.network;

import com.elvivan.freedomnetwork.database.Card;
import com.elvivan.freedomnetwork.model.Complaint.ComplaintRequest;
import com.elvivan.freedomnetwork.model.MessageCenter.DisputeRequestDto;
import com.elvivan.freedomnetwork.model.Psb.Depositwithcode.DepositWithCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode.DepositWithoutCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneRequest;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbRequest;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.Withdrawal9psbRequest;
import com.elvivan.freedomnetwork.model.Thrift_Enrollment;
import com.elvivan.freedomnetwork.model.requests.AgentSetupRequest;
import com.elvivan.freedomnetwork.model.requests.BillPaymentRequest;
import com.elvivan.freedomnetwork.model.requests.CardOrderRequest;
import com.elvivan.freedomnetwork.model.requests.CardlessWithdrawalRequest;
import com.elvivan.freedomnetwork.model.requests.CommissionRequest;
import com.elvivan.freedomnetwork.model.requests.DepositRequest;
import com.elvivan.freedomnetwork.model.requests.FidelityAcctOpenRequest;
import com.elvivan.freedomnetwork.model.requests.FidelityCashoutrequest;
import com.elvivan.freedomnetwork.model.requests.FundWalletRequest;
import com.elvivan.freedomnetwork.model.requests.GtbAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.LoginRequest;
import com.elvivan.freedomnetwork.model.requests.MagtiponCustomerValidationRequest;
import com.elvivan.freedomnetwork.model.requests.PINRequest;
import com.elvivan.freedomnetwork.model.requests.PasswordUpdateRequest;
import com.elvivan.freedomnetwork.model.requests.PinUpdateRequest;
import com.elvivan.freedomnetwork.model.requests.SanefAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicOtpRequest;
import com.elvivan.freedomnetwork.model.requests.ValidatePin;
import com.elvivan.freedomnetwork.model.requests.WalletTransferRequest;
import com.elvivan.freedomnetwork.model.requests.WemaAccountRequest;
import com.elvivan.freedomnetwork.model.responses.Response;
import com.elvivan.freedomnetwork.model.responses.ResponseAcct;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeoutException;

/**
 * The client of the agency-banking backend. Each call posts its request as JSON to
 * {@code <base URL>api/<method name>} with the session's bearer token and returns the reply's
 * {@link Response} envelope. The raw reply is also kept in {@link DeviceDetails#respBody}.
 */
public class HttpHelper {

    /** The one setting: the backend's base URL, overridable with -Dfreedom.baseUrl=... */
    public static final String BASE_URL_PROPERTY = "freedom.baseUrl";
    /**
     * Used only when the system property is unset.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    /**
     * These are milliseconds: 30 s to connect and 60 s between reads of the reply. Going past
     * either limit raises SocketTimeoutException out of post().
     */
    private static final int CONNECT_TIMEOUT = 30000;
    private static final int READ_TIMEOUT = 60000;
    /**
     * A single Gson instance serves every call. Gson is thread-safe, so concurrent requests can
     * share it.
     */
    private static final Gson gson = new Gson();

    /**
     * The property is read again on each call, so a change takes effect on the next request. A
     * value ending in "/app" becomes "/app/", so endpoints join as "/app/api/login" rather than
     * "/appapi/login".
     */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Returns the body text for any status. Codes below 400 read the normal stream and codes of
     * 400 and above read the error stream, so a JSON error reply still reaches the caller as a
     * string. Only a missing error stream becomes an IOException that names the status code.
     */
    private static String post(String method, Object request) throws IOException {
        // The method string is used verbatim in the path, case included, as with
        // GtbFacCodeValidation, so it must match the server's route exactly.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + "api/" + method).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setRequestMethod("POST");
        // getOutputStream throws ProtocolException unless doOutput was set first.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("Accept", "application/json");
        // With no token stored, the header is left off rather than sent as "Bearer null".
        if (DeviceDetails.oauthToken != null) {
            connection.setRequestProperty("Authorization", "Bearer " + DeviceDetails.oauthToken);
        }
        try {
            try (OutputStream out = connection.getOutputStream()) {
                // A null request goes as {} so the server always gets a JSON object body. The text
                // is encoded as UTF-8 to match the declared charset.
                out.write(gson.toJson(request == null ? new JsonObject() : request).getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode() completes the request and waits for the status, so the body must
            // already be written and its stream closed.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) throw new IOException("HTTP " + connection.getResponseCode());
            try (InputStream body = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies the stream in 8 KB chunks until read() returns -1. The whole reply is
                // held in memory before it is decoded.
                for (int n; (n = body.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every failure path, releasing the connection.
            connection.disconnect();
        }
    }

    /**
     * Throws JSONException when the reply is not a JSON object or has no respCode. In that case no
     * Response is built and DeviceDetails.respBody keeps the earlier reply.
     */
    private static Response call(String method, Object request) throws IOException, JSONException {
        String raw = post(method, request);
        // Checks the envelope before mapping it; a reply without a code is not an answer.
        new JSONObject(raw).getString("respCode");
        // Set only after the check passes, so readers see the latest reply that carried a
        // respCode.
        DeviceDetails.respBody = raw;
        // Gson fills only the fields Response declares and ignores other keys in the reply.
        return gson.fromJson(raw, Response.class);
    }

    /**
     * Builds a body from alternating names and values: fields("pageNumber", 1, "pageSize", 20)
     * gives {"pageNumber":1,"pageSize":20}. Names must be Strings, or the cast throws
     * ClassCastException, and an odd count throws ArrayIndexOutOfBoundsException when it reaches
     * the last name.
     */
    private static JsonObject fields(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            object.add((String) namesAndValues[i], gson.toJsonTree(namesAndValues[i + 1]));
        }
        return object;
    }

    // ---- login and the agent's own security

    public static Response login(LoginRequest request) throws IOException, JSONException {
        return call("login", request);
    }

    public static Response forgotPassword(PINRequest request) throws IOException, JSONException {
        return call("forgotPassword", request);
    }

    public static Response agentSetup(AgentSetupRequest request) throws IOException, JSONException {
        return call("agentSetup", request);
    }

    public static Response requestPin(PINRequest request) throws IOException, JSONException {
        return call("requestPin", request);
    }

    public static Response validatePin(ValidatePin request) throws IOException, JSONException {
        return call("validatePin", request);
    }

    public static Response updatePassword(PasswordUpdateRequest request) throws IOException, JSONException {
        return call("updatePassword", request);
    }

    public static Response changePassword(PasswordUpdateRequest request) throws IOException, JSONException {
        return call("changePassword", request);
    }

    public static Response changePin(PinUpdateRequest request) throws IOException, JSONException {
        return call("changePin", request);
    }

    // ---- dashboard, history, messages, statement

    public static Response getAgentDetails() throws IOException, JSONException {
        // No request object is passed, so post() sends an empty JSON object as the body.
        return call("getAgentDetails", null);
    }

    public static Response getUnreadNotifications() throws IOException, JSONException {
        return call("getUnreadNotifications", null);
    }

    public static Response fetchTransactionHistory(int pageNumber, int pageSize) throws IOException, JSONException {
        // Both ints are serialized as JSON numbers, not strings.
        return call("fetchTransactionHistory", fields("pageNumber", pageNumber, "pageSize", pageSize));
    }

    public static Response fetchTransactionHistoryByDate(String fromDate, String toDate) throws IOException, JSONException {
        // The dates pass through as given with no formatting here, so callers must supply them in
        // the server's format.
        return call("fetchTransactionHistoryByDate", fields("fromDate", fromDate, "toDate", toDate));
    }

    public static Response fetchWalletHistory(int pageNumber, int pageSize, String fromDate, String toDate, int walletType) throws IOException, JSONException {
        // Sends five fields, with walletType as a number alongside the paging and date range.
        return call("fetchWalletHistory", fields("pageNumber", pageNumber, "pageSize", pageSize,
                "fromDate", fromDate, "toDate", toDate, "walletType", walletType));
    }

    public static Response fetchHistory(String fromDate, String toDate, int walletType) throws IOException, JSONException {
        return call("fetchHistory", fields("fromDate", fromDate, "toDate", toDate, "walletType", walletType));
    }

    public static Response fetchStatement() throws IOException, JSONException {
        return call("fetchStatement", null);
    }

    public static Response fetchMessages(int pageNumber, int pageSize) throws IOException, JSONException {
        return call("fetchMessages", fields("pageNumber", pageNumber, "pageSize", pageSize));
    }

    public static Response readMessage(String id) throws IOException, JSONException {
        return call("readMessage", fields("id", id));
    }

    public static Response deleteMessage(String id) throws IOException, JSONException {
        return call("deleteMessage", fields("id", id));
    }

    public static Response sendComplaint(ComplaintRequest request) throws IOException, JSONException {
        return call("sendComplaint", request);
    }

    public static Response logDispute(DisputeRequestDto request) throws IOException, JSONException {
        return call("logDispute", request);
    }

    // ---- deposits

    public static Response nipAccountValidation(String accountNumber, String bankCode) throws IOException, JSONException {
        // The two strings go as a JSON body {"accountNumber":…,"bankCode":…}, not as query
        // parameters.
        return call("nipAccountValidation", fields("accountNumber", accountNumber, "bankCode", bankCode));
    }

    public static Response getCommission(CommissionRequest request) throws IOException, JSONException {
        return call("getCommission", request);
    }

    public static Response deposit(DepositRequest request) throws IOException, JSONException {
        return call("deposit", request);
    }

    public static Response nameInquiry9psbPhone(NameInquiryPhoneRequest request) throws IOException, JSONException {
        return call("nameInquiry9psbPhone", request);
    }

    public static Response validate9psbCode(ValidateCodeRequest request) throws IOException, JSONException {
        return call("validate9psbCode", request);
    }

    public static Response depositWithCode9psb(DepositWithCodeRequest request) throws IOException, JSONException {
        return call("depositWithCode9psb", request);
    }

    public static Response depositWithoutCode9psb(DepositWithoutCodeRequest request) throws IOException, JSONException {
        return call("depositWithoutCode9psb", request);
    }

    // ---- withdrawals, transfers, wallet funding, cards

    public static Response initiateWithdrawal9psb(InitiateWithdrawal9psbRequest request) throws IOException, JSONException {
        return call("initiateWithdrawal9psb", request);
    }

    public static Response withdrawWithCode9psb(Withdrawal9psbRequest request) throws IOException, JSONException {
        return call("withdrawWithCode9psb", request);
    }

    /**
     * Validation and withdrawal use the same request type, so only the endpoint name tells them
     * apart; the Fidelity OTP and withdraw pair below works the same way.
     */
    public static Response GtbFacCodeValidation(CardlessWithdrawalRequest request) throws IOException, JSONException {
        return call("GtbFacCodeValidation", request);
    }

    public static Response GtbCardlessWithdraw(CardlessWithdrawalRequest request) throws IOException, JSONException {
        return call("GtbCardlessWithdraw", request);
    }

    public static Response requestFidelityOtp(FidelityCashoutrequest request) throws IOException, JSONException {
        return call("requestFidelityOtp", request);
    }

    public static Response fidelityWithdraw(FidelityCashoutrequest request) throws IOException, JSONException {
        return call("fidelityWithdraw", request);
    }

    public static Response interWalletValidate(WalletTransferRequest request) throws IOException, JSONException {
        return call("interWalletValidate", request);
    }

    /** tranType: 900 income to trading, 901 trading to account, 902 agent to agent. */
    public static Response interWalletTransfer(WalletTransferRequest request, int tranType) throws IOException, JSONException {
        // The request must not be null: toJsonTree(null) yields JsonNull, and getAsJsonObject then
        // throws IllegalStateException. The request's own fields are kept and tranType is added
        // beside them, replacing any member of that name; with 902 the body carries
        // "tranType":902.
        JsonObject body = gson.toJsonTree(request).getAsJsonObject();
        body.addProperty("tranType", tranType);
        return call("interWalletTransfer", body);
    }

    public static Response creditRequest(FundWalletRequest request) throws IOException, JSONException {
        return call("creditRequest", request);
    }

    public static Response fetchCards() throws IOException, JSONException {
        return call("fetchCards", null);
    }

    public static Response addCard(Card card) throws IOException, JSONException {
        return call("addCard", card);
    }

    public static Response deleteCard(Card card) throws IOException, JSONException {
        return call("deleteCard", card);
    }

    public static Response sendCardRequest(CardOrderRequest request) throws IOException, JSONException {
        return call("sendCardRequest", request);
    }

    /** The start-up configuration (StartUpResponseold): medias and configs with the card request fees. */
    public static Response getStartUpDetails() throws IOException, JSONException {
        return call("getStartUpDetails", null);
    }

    // ---- airtime and bills

    public static Response purchaseAirtime(BillPaymentRequest request) throws IOException, JSONException {
        return call("purchaseAirtime", request);
    }

    public static Response validateBillCustomer(MagtiponCustomerValidationRequest request) throws IOException, JSONException {
        return call("validateBillCustomer", request);
    }

    public static Response payBill(BillPaymentRequest request) throws IOException, JSONException {
        return call("payBill", request);
    }

    // ---- thrift

    public static Response openThriftAccount(Thrift_Enrollment request) throws IOException, JSONException {
        // All four thrift calls send the same Thrift_Enrollment shape, and only the endpoint
        // differs.
        return call("openThriftAccount", request);
    }

    public static Response thriftContribution(Thrift_Enrollment request) throws IOException, JSONException {
        return call("thriftContribution", request);
    }

    public static Response thriftBalanceEnquiry(Thrift_Enrollment request) throws IOException, JSONException {
        return call("thriftBalanceEnquiry", request);
    }

    public static Response thriftLiquidation(Thrift_Enrollment request) throws IOException, JSONException {
        return call("thriftLiquidation", request);
    }

    // ---- bank account opening

    public static Response openGtbankAccount(GtbAccountOpenRequest request) throws IOException, JSONException {
        return call("openGtbankAccount", request);
    }

    public static Response openFidelityAccount(FidelityAcctOpenRequest request) throws IOException, JSONException {
        return call("openFidelityAccount", request);
    }

    public static Response getStanbicOtp(StanbicOtpRequest request) throws IOException, JSONException {
        return call("getStanbicOtp", request);
    }

    public static Response openStanbicAccount(StanbicAccountOpenRequest request) throws IOException, JSONException {
        return call("openStanbicAccount", request);
    }

    public static Response openWemaAccount(WemaAccountRequest request) throws IOException, JSONException {
        return call("openWemaAccount", request);
    }

    /** SANEF answers with its own plain shape, not the Response envelope. */
    public static ResponseAcct openSanefAccount(SanefAccountOpenRequest request) throws IOException, TimeoutException {
        // Reads the body through post() directly, so there is no respCode check and
        // DeviceDetails.respBody is not updated.
        try {
            return gson.fromJson(post("openSanefAccount", request), ResponseAcct.class);
        } catch (SocketTimeoutException e) {
            // Only a connect or read timeout becomes a TimeoutException carrying the same message.
            // Other IOExceptions, such as a missing error stream, propagate unchanged, and a reply
            // that is not valid JSON surfaces as Gson's JsonSyntaxException.
            throw new TimeoutException(e.getMessage());
        }
    }
}
