/*
 * Part of the backend stand-in (see Backend): bank account opening.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The calls for bank account opening (GTBank, Fidelity, Stanbic IBTC with an OTP, Wema, and any
 * other bank through SANEF). Each request is checked as the bank would check it; each opening is
 * recorded, gets a new account number and joins Store.bankAccounts, so a name enquiry finds it.
 */
public final class AccountOpeningApi implements Backend.Module {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern NAME = Pattern.compile("^[A-Za-z][A-Za-z '\\-]*$");
    private static final SecureRandom random = new SecureRandom();
    private Store store;
    private long nextAccountNumber;
    /** Every account opened here, oldest first. */
    private final List<Map<String, Object>> openings = new ArrayList<>();
    /** Stanbic OTPs by reference. */
    private final Map<String, Otp> otps = Collections.synchronizedMap(new LinkedHashMap<>());

    private static final class Otp {
        final String phoneNumber;
        final String code;
        boolean used;

        Otp(String phoneNumber, String code) {
            this.phoneNumber = phoneNumber;
            this.code = code;
        }
    }

    AccountOpeningApi(Backend backend) {
        backend.route("openGtbankAccount", this::openGtbankAccount);
        backend.route("openFidelityAccount", this::openFidelityAccount);
        backend.route("getStanbicOtp", this::getStanbicOtp);
        backend.route("openStanbicAccount", this::openStanbicAccount);
        backend.route("openWemaAccount", this::openWemaAccount);
        backend.route("openSanefAccount", this::openSanefAccount);
    }

    @Override
    public void reset(Store store, JsonObject seed) {
        this.store = store;
        openings.clear();
        otps.clear();
        JsonObject mine = seed.has("accountOpening") ? seed.getAsJsonObject("accountOpening") : new JsonObject();
        nextAccountNumber = mine.has("firstAccountNumber") ? mine.get("firstAccountNumber").getAsLong() : 2100000000L;
    }

    // ---- the calls

    /** GtbAccountOpenRequest; the app sends no BVN and gender as "Male"/"Female". */
    private Object openGtbankAccount(Call call) {
        Agent agent = call.agent();
        String firstName = name(call, "firstName");
        String lastName = name(call, "lastName");
        call.required("motherMaiden");
        call.required("address");
        email(call, "email");
        oneOf(call, "gender", "Male", "Female");
        String phone = digits(call, "phoneNo", 11, "phone number");
        date(call, "dateOfBirth", "dd/MM/yyyy");
        return Reply.ok("Account opened successfully",
                open(agent, "GTB", "Guaranty Trust Bank", firstName + " " + lastName, null, phone, call.body));
    }

    /** FidelityAcctOpenRequest, with the photo and signature of the upload step. */
    private Object openFidelityAccount(Call call) {
        Agent agent = call.agent();
        String bvn = bvn(call, "bvn");
        call.required("title");
        String firstName = name(call, "firstName");
        String lastName = name(call, "lastName");
        call.required("address");
        email(call, "email");
        oneOf(call, "gender", "M", "F");
        String phone = digits(call, "phoneNo", 11, "phone number");
        date(call, "dateOfBirth", "dd/MM/yyyy");
        call.required("country");
        call.required("state");
        call.required("lga");
        call.required("maritalStatus");
        call.required("occupation");
        image(call, "photo");
        image(call, "signature");
        return Reply.ok("Account opened successfully",
                open(agent, "FBP", "Fidelity Bank Plc", firstName + " " + lastName, bvn, phone, call.body));
    }

    /** StanbicOtpRequest{phoneNumber}: sends a code to the phone and answers its reference. */
    private Object getStanbicOtp(Call call) {
        call.agent();
        String phone = digits(call, "phoneNumber", 11, "phone number");
        String code = String.format(Locale.ENGLISH, "%04d", random.nextInt(10000));
        String reference = "STB" + store.nextId() + String.format(Locale.ENGLISH, "%04d", random.nextInt(10000));
        otps.put(reference, new Otp(phone, code));
        store.send(phone, "Your Stanbic IBTC account opening code is " + code);

        Map<String, Object> apiResponse = apiResponse("OTP sent",
                "An OTP has been sent to " + phone.substring(0, 4) + "****" + phone.substring(8));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("reference", reference);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("apiResponse", apiResponse);
        body.put("responseItem", item);
        body.put("token", null);
        body.put("session", null);
        return Reply.ok(body);
    }

    /** StanbicAccountOpenRequest with otp and otpReference from getStanbicOtp. */
    private Object openStanbicAccount(Call call) {
        Agent agent = call.agent();
        String firstName = name(call, "firstName");
        String lastName = name(call, "lastName");
        String address = call.required("address");
        String city = call.required("city");
        String state = call.required("state");
        String gender = oneOf(call, "gender", "M", "F");
        String phone = digits(call, "phoneNumber", 11, "phone number");
        String dateOfBirth = date(call, "dateOfBirth", "dd/MM/yyyy");
        Otp otp = otps.get(call.required("otpReference"));
        String code = call.required("otp");
        if (otp == null || otp.used) throw new Backend.Failure("12", "Invalid OTP reference, please request a new OTP");
        if (!otp.phoneNumber.equals(phone)) throw new Backend.Failure("12", "The OTP was not sent to this phone number");
        if (!otp.code.equals(code)) throw new Backend.Failure("12", "Invalid OTP");
        otp.used = true;

        Map<String, Object> opened = open(agent, "STANBIC", "Stanbic IBTC Plc", firstName + " " + lastName, null, phone, call.body);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("accountNumber", opened.get("accountNumber"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("firstName", firstName);
        body.put("lastName", lastName);
        body.put("gender", gender);
        body.put("address", address);
        body.put("city", city);
        body.put("state", state);
        body.put("dateOfBirth", dateOfBirth);
        body.put("phoneNumber", phone);
        body.put("accountNumber", opened.get("accountNumber"));
        body.put("bankCode", "STANBIC");
        body.put("message", "Account opened successfully");
        body.put("agentId", agent.agentId);
        body.put("apiResponse", apiResponse("Successful", "Account opened successfully"));
        body.put("responseItem", item);
        return Reply.ok("Account opened successfully", body);
    }

    /** WemaAccountRequest, with the photo and signature of the upload step. */
    private Object openWemaAccount(Call call) {
        Agent agent = call.agent();
        String bvn = bvn(call, "bvn");
        String firstName = name(call, "firstName");
        String lastName = name(call, "lastName");
        call.required("motherMaiden");
        call.required("address");
        email(call, "email");
        oneOf(call, "gender", "M", "F");
        String phone = digits(call, "phoneNo", 11, "phone number");
        date(call, "dateOfBirth", "dd-MMM-yyyy");
        openingBalance(call, "amount");
        image(call, "photo");
        image(call, "signature");
        return Reply.ok("Account opened successfully",
                open(agent, "WEMA", "WEMA Bank Plc", firstName + " " + lastName, bvn, phone, call.body));
    }

    /**
     * SanefAccountOpenRequest, for the bank of its bankCode. SANEF answers in its own plain shape
     * {accountNumber, responseCode, responseDescription}, failures included.
     */
    private Object openSanefAccount(Call call) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Agent agent = call.agent();
            String requestId = call.required("requestId");
            for (Map<String, Object> opening : openings) {
                if (requestId.equals(opening.get("requestId"))) throw new Backend.Failure("94", "Duplicate request");
            }
            String bankCode = call.required("bankCode");
            String bvn = bvn(call, "bankVerificationNumber");
            String firstName = name(call, "firstName");
            String middleName = call.text("middleName");
            if (middleName != null && !middleName.trim().isEmpty() && !NAME.matcher(middleName.trim()).matches()) {
                throw new Backend.Failure("96", "Invalid middleName");
            }
            String lastName = name(call, "lastName");
            oneOf(call, "gender", "Male", "Female");
            date(call, "dateOfBirth", "yyyy-MM-dd");
            String phone = digits(call, "phoneNumber", 11, "phone number");
            email(call, "emailAddress");
            call.required("streetName");
            call.required("city");
            if (!call.required("lgaCode").matches("\\d+")) throw new Backend.Failure("96", "Invalid lgaCode");
            openingBalance(call, "accountOpeningBalance");
            image(call, "customerImage");
            image(call, "customerSignature");
            Map<String, Object> opened = open(agent, bankCode, bankCode, firstName + " " + lastName, bvn, phone, call.body);
            reply.put("accountNumber", opened.get("accountNumber"));
            reply.put("responseCode", "00");
            reply.put("responseDescription", "Account opened successfully");
        } catch (Backend.Failure failure) {
            reply.put("accountNumber", null);
            reply.put("responseCode", failure.code);
            reply.put("responseDescription", failure.getMessage());
        }
        return reply;
    }

    // ---- the work

    /** Gives the customer a new account at the bank and records the opening. */
    private Map<String, Object> open(Agent agent, String bankCode, String bankName, String accountName,
                                     String bvn, String phone, JsonObject request) {
        String number;
        do {
            number = String.valueOf(nextAccountNumber++);
        } while (taken(number));
        Store.BankAccount account = new Store.BankAccount();
        account.accountNumber = number;
        account.bankCode = bankCode;
        account.accountName = accountName;
        account.balance = 0;
        store.bankAccounts.add(account);
        store.send(phone, "Welcome to " + bankName + ". Your new account number is " + number);

        Map<String, Object> opening = new LinkedHashMap<>();
        opening.put("accountNumber", number);
        opening.put("accountName", accountName);
        opening.put("bankCode", bankCode);
        opening.put("bankName", bankName);
        opening.put("bvn", bvn);
        opening.put("phoneNumber", phone);
        opening.put("requestId", request.has("requestId") ? request.get("requestId").getAsString() : null);
        opening.put("agentId", agent.agentId);
        opening.put("openedOn", Store.now());
        opening.put("request", withoutImages(request));
        openings.add(opening);

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("accountNumber", number);
        body.put("accountName", accountName);
        body.put("bankCode", bankCode);
        body.put("bankName", bankName);
        return body;
    }

    private boolean taken(String number) {
        for (Store.BankAccount account : store.bankAccounts) if (account.accountNumber.equals(number)) return true;
        return false;
    }

    private static JsonObject withoutImages(JsonObject request) {
        JsonObject copy = request.deepCopy();
        for (String field : new String[] {"photo", "signature", "customerImage", "customerSignature"}) copy.remove(field);
        return copy;
    }

    private static Map<String, Object> apiResponse(String description, String friendlyMessage) {
        Map<String, Object> apiResponse = new LinkedHashMap<>();
        apiResponse.put("responseCode", "00");
        apiResponse.put("responseDescription", description);
        apiResponse.put("friendlyMessage", friendlyMessage);
        return apiResponse;
    }

    // ---- checks a bank makes

    /** An 11-digit BVN. */
    private static String bvn(Call call, String field) {
        return digits(call, field, 11, "BVN");
    }

    private static String digits(Call call, String field, int length, String label) {
        String value = call.required(field);
        if (!value.matches("\\d{" + length + "}")) throw new Backend.Failure("96", "Invalid " + label);
        return value;
    }

    private static String name(Call call, String field) {
        String value = call.required(field);
        if (!NAME.matcher(value).matches()) throw new Backend.Failure("96", "Invalid " + field);
        return value;
    }

    private static void email(Call call, String field) {
        if (!EMAIL.matcher(call.required(field)).matches()) throw new Backend.Failure("96", "Invalid email address");
    }

    private static String oneOf(Call call, String field, String... allowed) {
        String value = call.required(field);
        for (String one : allowed) if (one.equalsIgnoreCase(value)) return one;
        throw new Backend.Failure("96", "Invalid " + field);
    }

    /** A real date in the past, in the bank's format. */
    private static String date(Call call, String field, String pattern) {
        String value = call.required(field);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setLenient(false);
        try {
            if (format.parse(value).after(new Date())) throw new Backend.Failure("96", "Invalid date of birth");
        } catch (ParseException e) {
            throw new Backend.Failure("96", "Invalid date of birth");
        }
        return value;
    }

    private static void openingBalance(Call call, String field) {
        call.required(field);
        if (call.number(field, 0) < 0) throw new Backend.Failure("96", "Invalid " + field);
    }

    /** A picture as the app sends it: base64 of the image bytes. */
    private static void image(Call call, String field) {
        String value = call.required(field);
        try {
            if (Base64.getMimeDecoder().decode(value).length == 0) throw new IllegalArgumentException();
        } catch (IllegalArgumentException e) {
            throw new Backend.Failure("96", "Invalid " + field);
        }
    }
}
