/*
 * Part of the backend stand-in (see Backend): bank account opening.
 */
package backend;

import com.google.gson.JsonObject;

/** The calls for bank account opening. */
final class AccountOpeningApi implements Backend.Module {

    AccountOpeningApi(Backend backend) {
    }

    @Override
    public void reset(Store store, JsonObject seed) {
    }
}
