/*
 * Republishes each Android lifecycle callback of an activity as a LifecycleEvent on a public
 * subject, so other code can follow the activity's state as a stream.
 */
package flipboard.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import rx.android.lifecycle.LifecycleEvent;
import rx.subjects.BehaviorSubject;

public class FlipboardActivity extends Activity {
    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so one that subscribes
     * after onResume still learns the activity is resumed.
     */
    public final BehaviorSubject<LifecycleEvent> lifecycleEvents = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleEvents.onNext(LifecycleEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleEvents.onNext(LifecycleEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleEvents.onNext(LifecycleEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Teardown events are sent before super and setup events after it, so subscribers always
        // run while the activity is still in the state the event names.
        lifecycleEvents.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleEvents.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleEvents.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    public View getContentView() {
        return findViewById(android.R.id.content);
    }
}
