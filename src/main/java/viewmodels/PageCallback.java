package viewmodels;

/**
 * A step a page hands to a view to run when something happens there (a page load starts or ends,
 * a transition ends, back is pressed).
 */
public interface PageCallback {
    void onAction();
}
