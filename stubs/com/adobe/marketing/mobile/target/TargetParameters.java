/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile.target;

import java.util.HashMap;
import java.util.Map;

public final class TargetParameters {

    private final Map<String, String> parameters = new HashMap<>();
    private TargetProduct product;
    private TargetOrder order;

    private TargetParameters() {
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public static final class Builder {
        private final TargetParameters built = new TargetParameters();

        public Builder parameters(Map<String, String> parameters) {
            built.parameters.putAll(parameters);
            return this;
        }

        public Builder product(TargetProduct product) {
            built.product = product;
            return this;
        }

        public Builder order(TargetOrder order) {
            built.order = order;
            return this;
        }

        public TargetParameters build() {
            return built;
        }
    }
}
