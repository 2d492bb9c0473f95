/*
 * Carries logout signals: callers push LogoutEvent values into logoutEvents, and observeLogout
 * lets concurrent listeners share one subscription to that subject.
 */
package app.dialogs2;

import com.evtetra.common.di.ApplicationScope;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

@ApplicationScope
public class LogoutEventBus {
    public final Subject<LogoutEvent> logoutEvents = PublishSubject.create();

    public Observable<LogoutEvent> observeLogout() {
        return logoutEvents.share();
    }

    public LogoutEventBus() {
    }
}
