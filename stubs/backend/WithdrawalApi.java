/*
 * Part of the backend stand-in (see Backend): withdrawals, wallet transfers, wallet funding, cards and card requests.
 */
package backend;

import com.google.gson.JsonObject;

/** The calls for withdrawals, wallet transfers, wallet funding, cards and card requests. */
final class WithdrawalApi implements Backend.Module {

    WithdrawalApi(Backend backend) {
    }

    @Override
    public void reset(Store store, JsonObject seed) {
    }
}
