/*
 * Part of the backend stand-in (see Backend): airtime and bill payments.
 */
package backend;

import com.google.gson.JsonObject;

/** The calls for airtime and bill payments. */
final class BillsApi implements Backend.Module {

    BillsApi(Backend backend) {
    }

    @Override
    public void reset(Store store, JsonObject seed) {
    }
}
