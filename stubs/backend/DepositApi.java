/*
 * Part of the backend stand-in (see Backend): deposits to bank accounts and 9PSB wallets.
 */
package backend;

import com.google.gson.JsonObject;

/** The calls for deposits to bank accounts and 9PSB wallets. */
final class DepositApi implements Backend.Module {

    DepositApi(Backend backend) {
    }

    @Override
    public void reset(Store store, JsonObject seed) {
    }
}
