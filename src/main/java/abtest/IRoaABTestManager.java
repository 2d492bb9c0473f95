package abtest;

/**
 * The search A/B test as the search headers read it: whether the test runs, and whether this user
 * is in its variant.
 */
public interface IRoaABTestManager {

    boolean isTestActive();

    boolean isTestEnabled();
}
