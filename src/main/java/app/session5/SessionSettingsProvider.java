package app.session5;

import app.flags2.FeatureFlag;
import delivery.DeliveryMode;

public class SessionSettingsProvider implements DeliveryMode<FeatureFlag> {

    @Override
    public FeatureFlag get() {
        // Always returns a new flag constructed with true; no input changes it.
        return new FeatureFlag(true);
    }
}
