/*
 * Part of the backend stand-in (see Backend): messages, complaints and disputes.
 */
package backend;

import com.google.gson.JsonObject;

/** The calls for messages, complaints and disputes. */
final class MessagesApi implements Backend.Module {

    MessagesApi(Backend backend) {
    }

    @Override
    public void reset(Store store, JsonObject seed) {
    }
}
