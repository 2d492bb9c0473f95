package app.checkout9;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Holds the sign-in state as a subject: SignInCoordinator emits true on it once a sign-in session
 * is complete, and subscribers read the latest state from it.
 */
public class ModuleContentModel {

    public final BehaviorSubject<Boolean> subject = BehaviorSubject.create();
}
