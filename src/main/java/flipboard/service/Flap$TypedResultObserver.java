package flipboard.service;

/**
 * Receives either a result or a failure message from a Flap request.
 */
public interface Flap$TypedResultObserver<T> {
    void notifySuccess(T result);

    void notifyFailure(String message);
}
