package qc0;

/**
 * The activity-scoped target interactor type that provision.ActivityModule binds to a
 * WelteRenInteractor.
 */
public interface TargetInteractorBase {
}
