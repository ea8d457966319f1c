/*
 * Observer type for compose requests.
 */
package flipboard.service;

import flipboard.model.FLObject;

public interface ServiceReloginObserver extends Flap$TypedResultObserver<FLObject> {
}
