/*
 * Part of the backend stand-in (see Backend): self-onboarding, tier upgrade and image uploads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The calls for self-onboarding (BVN, OTPs, e-mail, name enquiry, registration), the tier-one
 * upgrade and image uploads. The BVN register is the seed's "onboarding.bvns". These calls answer
 * in the envelopes their Kotlin response classes read: {respCode, respDesc, body} for verifyBVN,
 * verifyPhoneDob, confirmOtp and validateEmail, {respCode, respDescription, respBody} for the rest.
 */
final class OnboardingApi implements Backend.Module {

    /** A person in the BVN register. */
    static final class Bvn {
        String bvn;
        String firstName;
        String middleName;
        String lastName;
        String phoneNumber;
        String dateOfBirth;
    }

    /** An uploaded image, served back at its url. */
    private static final class Image {
        final byte[] bytes;
        final String contentType;

        Image(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Backend backend;
    private final List<Bvn> bvns = new ArrayList<>();
    /** BVN to the agent id registered with it. */
    private final Map<String, String> registeredBvns = new LinkedHashMap<>();
    private final Map<String, Image> images = new LinkedHashMap<>();
    /** Secret the OTP hashes are made with; new on every reset, so old hashes stop working. */
    private String otpSecret;

    OnboardingApi(Backend backend) {
        this.backend = backend;
        backend.route("verifyBVN", this::verifyBvn);
        backend.route("verifyPhoneDob", this::verifyPhoneDob);
        backend.route("confirmOtp", this::confirmOtp);
        backend.route("validateEmail", this::validateEmail);
        backend.route("verifyNameAccountNumber", this::verifyNameAccountNumber);
        backend.route("registerTierOne", this::registerTierOne);
        backend.route("tierOneUpgrade", this::tierOneUpgrade);
        // Cloudinary's library posts to <upload_prefix>/v1_1/<cloud_name>/<resource_type>/upload.
        backend.context("/cloudinary/", this::serveCloudinary);
    }

    @Override
    public void reset(Store store, JsonObject seed) {
        synchronized (backend) {
            bvns.clear();
            registeredBvns.clear();
            images.clear();
            otpSecret = Long.toHexString(RANDOM.nextLong());
            JsonObject section = seed.has("onboarding") ? seed.getAsJsonObject("onboarding") : new JsonObject();
            JsonArray seeded = section.has("bvns") ? section.getAsJsonArray("bvns") : new JsonArray();
            for (JsonElement element : seeded) bvns.add(Backend.gson.fromJson(element, Bvn.class));
        }
    }

    // ---- envelopes

    /** The {respCode, respDesc, body} envelope. */
    private static Map<String, Object> shortReply(String code, String description, Object body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("respCode", code);
        reply.put("respDesc", description);
        reply.put("body", body);
        return reply;
    }

    // ---- OTPs

    private String otpHash(String userValue, String otp) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The phone number or e-mail address the code went to, as sent: digits, or lower case.
            String to = userValue.contains("@") ? userValue.trim().toLowerCase(Locale.ROOT) : digits(userValue);
            byte[] hash = digest.digest((otpSecret + ":" + to + ":" + otp)
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends a new four-digit OTP to the phone number or e-mail address; returns its hash. */
    private String sendOtp(Store store, String to, String purpose) {
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        store.send(to, "Your Freedom Network " + purpose + " code is " + otp);
        return otpHash(to, otp);
    }

    // ---- BVN

    private Bvn bvn(String number) {
        for (Bvn bvn : bvns) if (bvn.bvn.equals(number)) return bvn;
        return null;
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    private Object verifyBvn(Call call) {
        String number = call.text("bvn");
        String activePhone = digits(call.text("activePhoneNumber"));
        String linkedPhone = digits(call.text("bvnPhoneNumber"));
        if (number == null || number.trim().isEmpty() || activePhone.isEmpty()) {
            return shortReply("12", "BVN and phone number are required", null);
        }
        Bvn bvn = bvn(number.trim());
        if (bvn == null) return shortReply("25", "BVN not found", null);
        if (registeredBvns.containsKey(bvn.bvn)) {
            return shortReply("26", "An agent is already registered with this BVN", null);
        }
        // The number linked to the BVN must be the one given; if not, the app asks for it.
        if (!digits(bvn.phoneNumber).equals(linkedPhone)) {
            return shortReply("98", "Enter the phone number linked to your BVN", null);
        }
        String hash = sendOtp(call.store(), activePhone, "BVN verification");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("otp", null);
        body.put("hash", hash);
        return shortReply("00", "OTP sent to " + activePhone, body);
    }

    private Object verifyPhoneDob(Call call) {
        String phone = digits(call.text("phoneNumber"));
        String dob = call.text("dob");
        for (Bvn bvn : bvns) {
            if (digits(bvn.phoneNumber).equals(phone) && bvn.dateOfBirth != null && bvn.dateOfBirth.equals(dob)) {
                return shortReply("00", "Phone number and date of birth match", true);
            }
        }
        return shortReply("01", "Phone number and date of birth do not match", false);
    }

    private Object confirmOtp(Call call) {
        String hash = call.text("hash");
        String otp = call.text("otp");
        String userValue = call.text("userValue");
        if (hash == null || otp == null || userValue == null) return shortReply("12", "Invalid OTP", null);
        if (!otpHash(userValue.trim(), otp.trim()).equals(hash)) return shortReply("12", "Invalid OTP", null);
        return shortReply("00", "OTP confirmed", true);
    }

    // ---- e-mail

    private Agent agentByEmail(Store store, String email) {
        for (Agent agent : store.agents) if (email.equalsIgnoreCase(agent.email)) return agent;
        return null;
    }

    private Agent agentByPhone(Store store, String phone) {
        for (Agent agent : store.agents) if (digits(agent.phoneNumber).equals(phone)) return agent;
        return null;
    }

    private Object validateEmail(Call call) {
        String email = call.text("email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) return shortReply("12", "Invalid email address", null);
        email = email.trim();
        if (agentByEmail(call.store(), email) != null) {
            return shortReply("26", "An agent is already registered with this email address", null);
        }
        return shortReply("00", "OTP sent to " + email, sendOtp(call.store(), email, "email verification"));
    }

    // ---- settlement account

    private Object verifyNameAccountNumber(Call call) {
        String accountNumber = call.text("accountNumber");
        String bankCode = call.text("bankCode");
        if (accountNumber == null || bankCode == null) return Reply.fail("12", "Account number and bank are required");
        Store.BankAccount account = call.store().bankAccount(accountNumber.trim(), bankCode.trim());
        if (account == null) return Reply.fail("25", "Account not found");
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("name", account.accountName);
        details.put("accountNumber", account.accountNumber);
        return Reply.ok(details);
    }

    // ---- registration

    private static String temporaryPassword() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz";
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 6; i++) password.append(letters.charAt(RANDOM.nextInt(letters.length())));
        password.append('#').append(RANDOM.nextInt(10)).append(RANDOM.nextInt(10));
        return password.toString();
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Creates the agent on tier one. The username is the phone number; a temporary password is
     * e-mailed with it, and the first login asks for a new one.
     */
    private Object registerTierOne(Call call) {
        Store store = call.store();
        String bvnNumber = call.text("bvn");
        String firstName = call.text("firstName");
        String lastName = call.text("lastName");
        String phone = digits(call.text("phoneNumber"));
        String email = call.text("email");
        if (blank(bvnNumber) || blank(firstName) || blank(lastName) || phone.isEmpty() || blank(email)) {
            return Reply.fail("12", "BVN, names, phone number and email are required");
        }
        email = email.trim();
        Bvn bvn = bvn(bvnNumber.trim());
        if (bvn == null) return Reply.fail("25", "BVN not found");
        if (registeredBvns.containsKey(bvn.bvn)) return Reply.fail("26", "An agent is already registered with this BVN");
        if (!EMAIL.matcher(email).matches()) return Reply.fail("12", "Invalid email address");
        if (agentByEmail(store, email) != null) return Reply.fail("26", "An agent is already registered with this email address");
        if (agentByPhone(store, phone) != null || store.agentByUsername(phone) != null) {
            return Reply.fail("26", "An agent is already registered with this phone number");
        }
        String parent = call.text("parentUsername");
        if (!blank(parent) && store.agentByUsername(parent.trim()) == null) {
            return Reply.fail("25", "Referral username not found");
        }

        Agent agent = new Agent();
        agent.agentId = "AG" + store.nextId();
        agent.username = phone;
        agent.password = temporaryPassword();
        agent.firstTime = true;
        agent.tier = "ONE";
        String middleName = call.text("middleName");
        agent.fullName = firstName.trim() + (blank(middleName) ? "" : " " + middleName.trim()) + " " + lastName.trim();
        agent.businessName = blank(call.text("businessName")) ? agent.fullName : call.text("businessName").trim();
        agent.phoneNumber = phone;
        agent.email = email;
        agent.accountNo = call.text("settlementAccountNo");
        agent.walletNumber = phone;
        agent.incomeNumber = "1" + phone.substring(1);
        agent.state = call.text("state");
        agent.lga = call.text("lga");
        agent.address = call.text("address");
        agent.knownDevices.add("");
        store.agents.add(agent);
        registeredBvns.put(bvn.bvn, agent.agentId);

        store.send(email, "Welcome to Freedom Network, " + agent.fullName + ". Your username is " + agent.username
                + " and your temporary password is " + agent.password + ". You will be asked to change it when you log in.");
        return Reply.ok("Agent account created", "Your login details have been sent to " + email);
    }

    // ---- upgrade

    /**
     * Moves the logged-in agent to tier two once the identity document and utility bill are in.
     * The app counts code "96" as success, so refusals use other codes.
     */
    private Object tierOneUpgrade(Call call) {
        Agent agent = call.agent();
        String agentId = call.text("agentId");
        if (agentId != null && !agentId.equals(agent.agentId)) return Reply.fail("03", "Documents are for another agent");
        if (blank(call.text("idCardFront")) || blank(call.text("idCardBack")) || blank(call.text("utilityBill"))) {
            return Reply.fail("12", "Identity document (front and back) and utility bill are required");
        }
        if ("TWO".equalsIgnoreCase(agent.tier)) return Reply.fail("26", "Agent is already on tier two");
        agent.tier = "TWO";
        return Reply.of("96", "Action successful: your account is now on tier two", null);
    }

    // ---- image uploads (Cloudinary's upload API) and the images served back

    private void serveCloudinary(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod()) && path.endsWith("/upload") && path.contains("/v1_1/")) {
                upload(exchange, path);
            } else if ("GET".equalsIgnoreCase(exchange.getRequestMethod())) {
                Image image;
                synchronized (backend) {
                    // Only the exact path stored by an upload is found, so a delivery url with
                    // transformation parameters added gives 404 in this stub, unlike Cloudinary,
                    // which builds the transformed image from the upload.
                    image = images.get(path);
                }
                if (image == null) {
                    Backend.send(exchange, 404, "{\"error\":{\"message\":\"Resource not found\"}}");
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", image.contentType);
                exchange.sendResponseHeaders(200, image.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(image.bytes);
                }
            } else {
                Backend.send(exchange, 404, "{\"error\":{\"message\":\"No such endpoint\"}}");
            }
        } catch (RuntimeException e) {
            Backend.send(exchange, 500, "{\"error\":{\"message\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}}");
        }
    }

    /** Keeps the multipart "file" part and answers as Cloudinary does, with the image's url. */
    private void upload(HttpExchange exchange, String path) throws IOException {
        // .../cloudinary/v1_1/<cloud_name>/<resource_type>/upload
        String[] parts = path.substring(path.indexOf("/v1_1/") + "/v1_1/".length()).split("/");
        String cloudName = parts[0];
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, Part> form = multipart(readAll(exchange.getRequestBody()), contentType);
        Part file = form.get("file");
        Part preset = form.get("upload_preset");
        // Every upload needs upload_preset in this stub, and api_key, timestamp and signature are
        // never read, unlike Cloudinary, which also takes signed uploads that carry no preset.
        if (preset == null || preset.text().trim().isEmpty()) {
            Backend.send(exchange, 400, "{\"error\":{\"message\":\"Upload preset must be specified when using unsigned upload\"}}");
            return;
        }
        // The file part's bytes are kept as sent, so a file field holding a remote url or a base64
        // data URI is stored as that text in this stub, unlike Cloudinary, which fetches or
        // decodes it.
        if (file == null || file.bytes.length == 0) {
            Backend.send(exchange, 400, "{\"error\":{\"message\":\"Missing required parameter - file\"}}");
            return;
        }
        // The format comes only from the filename's extension, with anything other than png, gif,
        // jpg or jpeg counted as jpg, in this stub, unlike Cloudinary, which finds the format from
        // the image data.
        String format = extension(file.filename);
        String imageType = "png".equals(format) ? "image/png" : "gif".equals(format) ? "image/gif" : "image/jpeg";
        String publicId = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        String version = String.valueOf(System.currentTimeMillis() / 1000);
        // The resource_type segment of the upload path is read into parts but never used, so every
        // upload is stored and answered as an image in this stub, unlike Cloudinary, which keeps
        // raw and video uploads under their own type.
        String imagePath = "/cloudinary/" + cloudName + "/image/upload/v" + version + "/" + publicId + "." + format;
        synchronized (backend) {
            images.put(imagePath, new Image(file.bytes, imageType));
        }
        String url = backend.url() + imagePath.substring(1);
        JsonObject reply = new JsonObject();
        reply.addProperty("public_id", publicId);
        reply.addProperty("version", Long.parseLong(version));
        reply.addProperty("resource_type", "image");
        reply.addProperty("type", "upload");
        reply.addProperty("format", format);
        reply.addProperty("bytes", file.bytes.length);
        reply.addProperty("created_at", Store.now());
        reply.addProperty("original_filename", file.filename == null ? publicId : file.filename);
        // url and secure_url are the same address on this server in this stub, unlike Cloudinary,
        // which gives url as http and secure_url as https.
        reply.addProperty("url", url);
        reply.addProperty("secure_url", url);
        Backend.send(exchange, 200, reply.toString());
    }

    private static String extension(String filename) {
        if (filename != null) {
            int dot = filename.lastIndexOf('.');
            if (dot >= 0 && dot < filename.length() - 1) {
                String ext = filename.substring(dot + 1).toLowerCase(Locale.ROOT);
                if (ext.equals("png") || ext.equals("gif") || ext.equals("jpg") || ext.equals("jpeg")) {
                    return ext.equals("jpeg") ? "jpg" : ext;
                }
            }
        }
        return "jpg";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (in) {
            in.transferTo(bytes);
        }
        return bytes.toByteArray();
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String filename;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body into its parts by name. */
    private static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (contentType == null) return parts;
        Matcher boundaryMatch = BOUNDARY.matcher(contentType);
        if (!boundaryMatch.find()) return parts;
        byte[] delimiter = ("--" + boundaryMatch.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') break;
            headersStart += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) break;
            int next = indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the next delimiter
            Part part = new Part();
            part.bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, contentEnd));
            Matcher filename = FILENAME.matcher(headers);
            if (filename.find()) part.filename = filename.group(1);
            Matcher name = NAME.matcher(headers);
            if (name.find()) parts.put(name.group(1), part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
