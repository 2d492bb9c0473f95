/*
 * Immutable holder for a single on/off flag fixed at construction.
 */
package app.flags2;

public class FeatureFlag {

    public final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
