/*
 * Part of the backend stand-in (see Backend): the reply envelopes.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** The {respCode, respDescription, respBody} envelope that HttpHelper reads. */
public final class Reply {

    private Reply() {
    }

    public static Map<String, Object> of(String code, String description, Object body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("respCode", code);
        reply.put("respDescription", description);
        reply.put("respBody", body);
        return reply;
    }

    public static Map<String, Object> ok(Object body) {
        return of("00", "Successful", body);
    }

    public static Map<String, Object> ok(String description, Object body) {
        return of("00", description, body);
    }

    public static Map<String, Object> fail(String code, String description) {
        return of(code, description, null);
    }
}
