/*
 * Part of the backend stand-in (see Backend): login, first-time setup, new device, forgotten and changed passwords and PINs, security questions.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The calls for login, first-time setup, new device, forgotten and changed passwords and PINs, security questions. */
final class AuthApi implements Backend.Module {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The security questions an agent picks from: the seed's "auth"."securityQuestions", each {id, questionName}. */
    private final List<JsonObject> questions = new ArrayList<>();

    AuthApi(Backend backend) {
        // ---- HttpHelper calls (envelope {respCode, respDescription, respBody})
        backend.route("login", this::login);
        backend.route("forgotPassword", this::forgotPassword);
        backend.route("agentSetup", this::agentSetup);
        backend.route("requestPin", this::requestPin);
        backend.route("validatePin", this::validatePin);
        backend.route("updatePassword", this::updatePassword);
        backend.route("changePassword", this::changePassword);
        backend.route("changePin", this::changePin);
        // ---- RemoteClient (Retrofit) calls
        backend.route("getAllQuestions", call -> Reply.ok(questions));
        backend.route("saveSecurityQuestions", this::saveSecurityQuestions);
        backend.route("getAgentQuestion", this::getAgentQuestion);
        backend.route("verifyAgentAnswer", this::verifyAgentAnswer);
        backend.route("updateAgentPassword", this::updateAgentPassword);
    }

    @Override
    public void reset(Store store, JsonObject seed) {
        questions.clear();
        JsonObject auth = seed.has("auth") ? seed.getAsJsonObject("auth") : new JsonObject();
        if (auth.has("securityQuestions")) {
            for (JsonElement question : auth.getAsJsonArray("securityQuestions")) questions.add(question.getAsJsonObject());
        }
    }

    // ---- login

    /** Checks the credentials, opens a session and tells the app what the agent must do first. */
    private Object login(Call call) {
        Agent agent = call.store().agentByUsername(call.required("username"));
        String password = call.text("password");
        if (agent == null || password == null || !password.equals(agent.password)) {
            throw new Backend.Failure("01", "Invalid username or password");
        }
        String device = call.text("deviceId") == null ? "" : call.text("deviceId");
        // A first-time agent with no device yet (onboarding leaves a blank entry) starts on this one.
        if (agent.firstTime && agent.knownDevices.stream().allMatch(String::isEmpty)) {
            agent.knownDevices.clear();
            agent.knownDevices.add(device);
        }
        boolean newDevice = !agent.knownDevices.contains(device);
        agent.pendingDevice = newDevice ? device : null;
        call.store().openSession(agent);
        return Reply.ok("Login successful", loginResponse(agent, newDevice));
    }

    /** The LoginResponse the app parses (JSON keys as its @SerializedName). */
    static Map<String, Object> loginResponse(Agent agent, boolean newDevice) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("fullName", agent.fullName);
        body.put("agentName", agent.username);
        body.put("auth_token", agent.token);
        body.put("isNewDevice", String.valueOf(newDevice));
        body.put("isFirstTime", String.valueOf(agent.firstTime));
        body.put("accountNo", agent.accountNo);
        body.put("agentId", agent.agentId);
        body.put("phoneNumber", agent.phoneNumber);
        body.put("businessName", agent.businessName);
        body.put("walletBalance", String.valueOf(agent.walletBalance));
        body.put("walletNumber", agent.walletNumber);
        body.put("incomeBalance", String.valueOf(agent.incomeBalance));
        body.put("incomeNumber", agent.incomeNumber);
        body.put("userType", "AGENT");
        body.put("securityQuestionAnswered", !agent.securityAnswers.isEmpty());
        body.put("resetPassword", agent.resetPassword);
        Map<String, Object> tier = new LinkedHashMap<>();
        tier.put("id", agent.tier);
        body.put("tier", tier);
        return body;
    }

    /**
     * First-time setup: the new password and transaction PIN of the logged-in agent. Without
     * security questions yet, no session comes back (the app goes on to set them); otherwise the
     * agent's login details do.
     */
    private Object agentSetup(Call call) {
        Agent agent = call.agent();
        if (!agent.agentId.equals(call.required("agentId"))) throw new Backend.Failure("03", "Setup is for another agent");
        String newPassword = call.required("newPassword");
        String pin = call.required("pin");
        if (!pin.matches("\\d{4}")) throw new Backend.Failure("55", "The PIN must be 4 digits");
        agent.password = newPassword;
        agent.pin = pin;
        agent.firstTime = false;
        if (agent.securityAnswers.isEmpty()) return Reply.ok("Setup successful", null);
        return Reply.ok("Setup successful", loginResponse(agent, agent.pendingDevice != null));
    }

    // ---- one-time codes

    /** The agent named by an id or a username; refuses the call when there is none. */
    private static Agent agentNamed(Call call, String field) {
        String name = call.required(field);
        Agent agent = call.store().agentById(name);
        if (agent == null) agent = call.store().agentByUsername(name);
        if (agent == null) throw new Backend.Failure("25", "Agent not found");
        return agent;
    }

    /** Makes a new 4-digit code for the agent, keeps it and sends it to the given phone numbers and e-mail addresses. */
    private static void sendCode(Store store, Agent agent, String purpose, String... to) {
        agent.code = String.format("%04d", RANDOM.nextInt(10000));
        agent.codeVerified = false;
        for (String address : to) store.send(address, "Your Freedom Network " + purpose + " code is " + agent.code);
    }

    private Object requestPin(Call call) {
        Agent agent = agentNamed(call, "agentId");
        sendCode(call.store(), agent, "verification", agent.phoneNumber, agent.email);
        return Reply.ok("A code has been sent to your registered email and phone number", null);
    }

    /** Forgotten password by e-mail: a reset code goes to the agent's e-mail address. */
    private Object forgotPassword(Call call) {
        Agent agent = agentNamed(call, "agentId");
        sendCode(call.store(), agent, "password reset", agent.email);
        return Reply.ok("Please check your email for further instructions", null);
    }

    /** Checks the code typed; a device waiting for it becomes one of the agent's known devices. */
    private Object validatePin(Call call) {
        Agent agent = agentNamed(call, "agentId");
        String pin = call.text("pin");
        if (agent.code == null || !agent.code.equals(pin)) throw new Backend.Failure("55", "Invalid code");
        agent.codeVerified = true;
        if (agent.pendingDevice != null) {
            agent.knownDevices.add(agent.pendingDevice);
            agent.pendingDevice = null;
        }
        return Reply.ok("Code verified", null);
    }

    /** Forgotten password: the new password, allowed by a code that validatePin accepted. */
    private Object updatePassword(Call call) {
        Agent agent = agentNamed(call, "agentId");
        String newPassword = call.required("newPassword");
        if (!newPassword.equals(call.text("confirmPassword"))) throw new Backend.Failure("03", "Passwords do not match");
        String pin = call.text("pin");
        if (agent.code == null || !agent.codeVerified || !agent.code.equals(pin)) throw new Backend.Failure("55", "Invalid code");
        agent.password = newPassword;
        agent.code = null;
        agent.codeVerified = false;
        agent.token = null;
        return Reply.ok("Password updated successfully", null);
    }

    // ---- changes while logged in

    private Object changePassword(Call call) {
        Agent agent = call.agent();
        if (!agent.password.equals(call.text("oldPassword"))) throw new Backend.Failure("01", "Incorrect current password");
        String newPassword = call.required("newPassword");
        if (!newPassword.equals(call.text("confirmPassword"))) throw new Backend.Failure("03", "Passwords do not match");
        agent.password = newPassword;
        return Reply.ok("Password changed successfully", null);
    }

    private Object changePin(Call call) {
        Agent agent = call.agent();
        call.checkPin(agent, "oldPin");
        String newPin = call.required("newPin");
        if (!newPin.matches("\\d{4}")) throw new Backend.Failure("55", "The PIN must be 4 digits");
        if (!newPin.equals(call.text("confirmPin"))) throw new Backend.Failure("03", "PINs do not match");
        agent.pin = newPin;
        return Reply.ok("PIN changed successfully", null);
    }

    // ---- security questions

    private JsonObject question(String id) {
        for (JsonObject question : questions) if (question.get("id").getAsString().equals(id)) return question;
        return null;
    }

    /** Keeps the agent's three chosen questions with their answers. */
    private Object saveSecurityQuestions(Call call) {
        Agent agent = agentNamed(call, "agentId");
        String[] ids = {call.required("questionOneId"), call.required("questionTwoId"), call.required("questionThreeId")};
        String[] answers = {call.required("answerOne"), call.required("answerTwo"), call.required("answerThree")};
        Map<String, String> chosen = new LinkedHashMap<>();
        for (int i = 0; i < 3; i++) {
            if (question(ids[i]) == null) throw new Backend.Failure("03", "Unknown security question");
            chosen.put(ids[i], answers[i]);
        }
        if (chosen.size() < 3) throw new Backend.Failure("03", "Choose three different questions");
        agent.securityAnswers = chosen;
        return Reply.ok("Security questions saved", "Your security questions have been saved successfully");
    }

    /** One of the agent's questions (the first it set), as AgentQuestion {questionName, answer, id}. */
    private Object getAgentQuestion(Call call) {
        Agent agent = agentNamed(call, "agentId");
        if (agent.securityAnswers.isEmpty()) throw new Backend.Failure("25", "No security question is set for this agent");
        String id = agent.securityAnswers.keySet().iterator().next();
        JsonObject question = question(id);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("questionName", question == null ? "" : question.get("questionName").getAsString());
        body.put("answer", null);
        body.put("id", Integer.parseInt(id));
        return Reply.ok(body);
    }

    /** Checks the answer (trimmed, any case); a right one gives back the agent's session. */
    private Object verifyAgentAnswer(Call call) {
        Agent agent = agentNamed(call, "agentId");
        String expected = agent.securityAnswers.get(call.required("questionId"));
        String answer = call.text("agentAnswer");
        if (expected == null || answer == null || !expected.trim().equalsIgnoreCase(answer.trim())) {
            throw new Backend.Failure("01", "Incorrect answer");
        }
        if (agent.token == null) call.store().openSession(agent);
        return Reply.ok("Answer verified", loginResponse(agent, agent.pendingDevice != null));
    }

    /**
     * The forced password update of the logged-in agent (UpdatePasswordActivity). It answers in the
     * GenericResponse envelope {respCode, respDesc, body}.
     */
    private Object updateAgentPassword(Call call) {
        Agent agent = call.store().agentByToken(call.token());
        if (agent == null) return generic("99", "Session expired, please log in again");
        String username = call.text("agentUsername");
        if (username == null || !username.equalsIgnoreCase(agent.username)) return generic("03", "Unknown agent");
        if (!agent.password.equals(call.text("oldPassword"))) return generic("01", "Incorrect old password");
        String newPassword = call.text("newPassword");
        if (newPassword == null || newPassword.trim().isEmpty()) return generic("96", "newPassword is required");
        agent.password = newPassword;
        agent.firstTime = false;
        agent.resetPassword = false;
        return generic("00", "Password updated successfully");
    }

    private static Map<String, Object> generic(String code, String description) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("respCode", code);
        reply.put("respDesc", description);
        reply.put("body", null);
        return reply;
    }
}
