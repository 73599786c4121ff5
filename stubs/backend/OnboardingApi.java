/*
 * Part of the backend stand-in (see Backend): self-onboarding, tier upgrade and image uploads.
 */
package backend;

import com.google.gson.JsonObject;

/** The calls for self-onboarding, tier upgrade and image uploads. */
final class OnboardingApi implements Backend.Module {

    OnboardingApi(Backend backend) {
    }

    @Override
    public void reset(Store store, JsonObject seed) {
    }
}
