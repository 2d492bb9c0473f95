package dialogapi;

import android.os.Bundle;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The activity's dialog-result channel: the shown dialogs push the bundle of the button pressed
 * or the value chosen, and the screen that asked for the dialog observes them. One per activity.
 */
public class DialogResultSubject {

    private final Subject<Bundle> subject = PublishSubject.<Bundle>create().toSerialized();

    public DialogResultSubject() {
    }

    public Subject<Bundle> getSubject() {
        return subject;
    }

    /** The same channel, for callers that only push results. */
    public Observer<Bundle> getObserver() {
        return subject;
    }

    /** The same channel as {@link #getSubject()}. */
    public Subject<Bundle> resultSubject() {
        return subject;
    }
}
