package app.module;

/**
 * Tells whether content can be displayed.
 */
@SuppressWarnings("WeakerAccess") public interface Predicate2 {

    /**
     * @param subscriptionVisible The flag to test.
     *
     * @return True if the content can be displayed.
     */
    boolean test(boolean subscriptionVisible);
}
