package autoadvance;

/**
 * Told when an auto-advancing view's wait is over and it should move on.
 */
public interface AdvanceCallback {
    void onAdvance();
}
