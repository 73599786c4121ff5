/*
 * Part of the backend stand-in (see Backend): thrift savings.
 */
package backend;

import com.google.gson.JsonObject;

/** The calls for thrift savings. */
final class ThriftApi implements Backend.Module {

    ThriftApi(Backend backend) {
    }

    @Override
    public void reset(Store store, JsonObject seed) {
    }
}
