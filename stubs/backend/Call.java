/*
 * Part of the backend stand-in (see Backend): one call's input.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The body of a call, its session and the checks handlers share. */
public final class Call {

    private final Backend backend;
    public final JsonObject body;
    private final String authorization;

    Call(Backend backend, JsonObject body, String authorization) {
        this.backend = backend;
        this.body = body;
        this.authorization = authorization;
    }

    public Store store() {
        return backend.store();
    }

    /** The bearer token sent with the call, or null. */
    public String token() {
        if (authorization == null) return null;
        return authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
    }

    /** The logged-in agent whose token came with the call; refuses the call without one. */
    public Agent agent() {
        Agent agent = store().agentByToken(token());
        if (agent == null) throw new Backend.Failure("99", "Session expired, please log in again");
        return agent;
    }

    /** A text field, or null when absent. Numbers are given as their text. */
    public String text(String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A required text field; refuses the call when it is absent or blank. */
    public String required(String name) {
        String value = text(name);
        if (value == null || value.trim().isEmpty()) throw new Backend.Failure("96", name + " is required");
        return value.trim();
    }

    /** A number field, or the default when absent. */
    public double number(String name, double defaultValue) {
        String value = text(name);
        if (value == null || value.trim().isEmpty()) return defaultValue;
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            throw new Backend.Failure("96", "Invalid " + name);
        }
    }

    /** A required amount above zero. */
    public double amount(String name) {
        double amount = number(name, 0);
        if (amount <= 0) throw new Backend.Failure("96", "Invalid amount");
        return amount;
    }

    /** Refuses the call unless the field holds the agent's transaction PIN. */
    public void checkPin(Agent agent, String field) {
        String pin = text(field);
        if (pin == null || !pin.equals(agent.pin)) throw new Backend.Failure("55", "Incorrect PIN");
    }
}
