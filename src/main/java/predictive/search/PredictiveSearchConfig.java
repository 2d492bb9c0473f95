/*
 * Predictive-search settings: whether it is on, its delay, and the number of typed characters
 * before it starts. DEFAULT answers true, 200 and 2.
 */
package predictive.search;

public interface PredictiveSearchConfig {
    boolean isEnabled();

    long getDelay();

    int getMinimumCharacters();

    PredictiveSearchConfig DEFAULT = new PredictiveSearchConfig() {

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public long getDelay() {
            return 200;
        }

        @Override
        public int getMinimumCharacters() {
            return 2;
        }
    };
}
