/*
 * Part of the backend stand-in (see Backend): login, first-time setup, new device, forgotten and changed passwords and PINs, security questions.
 */
package backend;

import com.google.gson.JsonObject;

/** The calls for login, first-time setup, new device, forgotten and changed passwords and PINs, security questions. */
final class AuthApi implements Backend.Module {

    AuthApi(Backend backend) {
    }

    @Override
    public void reset(Store store, JsonObject seed) {
    }
}
