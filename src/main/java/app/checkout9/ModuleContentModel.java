package app.checkout9;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Holds the sign-in state as a subject: SignInCoordinator emits true on it once a sign-in session
 * is complete, and subscribers read the latest state from it. The app's sign-in state is
 * GuestCheckoutState, which holds its subject here.
 */
public class ModuleContentModel {

    public final BehaviorSubject<Boolean> subject;

    public ModuleContentModel() {
        this(BehaviorSubject.create());
    }

    protected ModuleContentModel(BehaviorSubject<Boolean> subject) {
        this.subject = subject;
    }
}
