package flipboard.service;

import flipboard.model.FLObject;

/** What a caller hands to compose to hear how the post went. */
public interface ServiceReloginObserver extends Flap$TypedResultObserver<FLObject> {
}
