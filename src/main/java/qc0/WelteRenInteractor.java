package qc0;

/**
 * The target interactor provision.ActivityModule hands out as the activity's TargetInteractorBase;
 * one instance per activity scope.
 */
public class WelteRenInteractor implements TargetInteractorBase {
}
