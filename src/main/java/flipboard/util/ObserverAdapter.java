/*
 * An Observer whose callbacks all do nothing; subclasses override only what they need.
 */
package flipboard.util;

import rx.Observer;

public class ObserverAdapter<T> implements Observer<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
