/*
 * Part of the backend stand-in (see Backend): agent details, transaction and wallet history, the end-of-day statement.
 */
package backend;

import com.google.gson.JsonObject;

/** The calls for agent details, transaction and wallet history, the end-of-day statement. */
final class DashboardApi implements Backend.Module {

    DashboardApi(Backend backend) {
    }

    @Override
    public void reset(Store store, JsonObject seed) {
    }
}
