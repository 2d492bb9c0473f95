/*
 * Supplies a FeatureFlag constructed with true, making a new object on every get call.
 */
package app.session5;

import app.flags2.FeatureFlag;
import javax.inject.Provider;

public class SessionSettingsProvider implements Provider<FeatureFlag> {

    @Override
    public FeatureFlag get() {
        return new FeatureFlag(true);
    }
}
