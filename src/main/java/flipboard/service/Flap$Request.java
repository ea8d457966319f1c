/*
 * Builds a Flap URL from a path and key/value pairs, fetches it on an io thread and turns the JSON
 * reply into an FLObject delivered on the main thread. A reply with "success" true completes the
 * stream; any other reply or a fetch/parse failure ends it with an error. The request is also its
 * own subscriber, so send() can forward the outcome to a Flap$TypedResultObserver.
 */
package flipboard.service;

import android.net.Uri;

import flipboard.app.FlipboardApplication;
import flipboard.model.FLObject;
import flipboard.util.FlipboardUtil;
import flipboard.util.ObserverAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** A Flap GET, made off the main thread and answered on it; success false is an error. */
public class Flap$Request extends ObserverAdapter<FLObject> implements Observable.OnSubscribe<FLObject> {
    final FlipboardManager fm;
    final User user;
    /**
     * Set by observable() and read by call(), so observable() must run before anyone subscribes.
     */
    String url;
    /**
     * Only send() sets this; onNext and onError dereference it.
     */
    Flap$TypedResultObserver<FLObject> observer;

    public Flap$Request(FlipboardManager fm, User user) {
        this.fm = fm;
        this.user = user;
    }

    /**
     * Params alternate key, value. Pairs whose value is null are dropped, e.g. ("a","1","b",null)
     * adds only "&a=1". Keys are not encoded, and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    public Observable<FLObject> observable(String path, String... params) {
        StringBuilder url = new StringBuilder(fm.flapUrl).append(path).append("?userid=").append(Uri.encode(user.uid));
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) {
                url.append('&').append(params[i]).append('=').append(Uri.encode(params[i + 1]));
            }
        }
        this.url = url.toString();
        // Every subscription runs call() again with the current url, so a second observable() call
        // on the same instance changes the target for earlier observables too.
        return Observable.create(this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    void send(Flap$TypedResultObserver<FLObject> observer, String path, String... params) {
        this.observer = observer;
        // The request subscribes itself, so the reply reaches the observer on the main thread
        // through onNext or onError.
        observable(path, params).subscribe(this);
    }

    @Override
    public void call(Subscriber<? super FLObject> subscriber) {
        try {
            // No byte limit is applied to Flap replies.
            JSONObject json = new JSONObject(FlipboardUtil.fetchContent(FlipboardApplication.instance, url, Integer.MAX_VALUE));
            FLObject result = new FLObject();
            // Copies every top-level key, so error replies also carry their full content until the
            // success check.
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, json.get(key));
            }
            // A missing "success" key counts as false; a missing "errormessage" gives an exception
            // with an empty message.
            if (json.optBoolean("success")) {
                subscriber.onNext(result);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new IOException(json.optString("errormessage")));
            }
        } catch (IOException | JSONException e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onNext(FLObject result) {
        observer.notifySuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        observer.notifyFailure(e.getMessage());
    }
}
