/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder;

public final class LDConfig {

    private final String mobileKey;
    private final ApplicationInfoBuilder applicationInfo;

    private LDConfig(String mobileKey, ApplicationInfoBuilder applicationInfo) {
        this.mobileKey = mobileKey;
        this.applicationInfo = applicationInfo;
    }

    public static final class Builder {

        public enum AutoEnvAttributes { Enabled, Disabled }

        private String mobileKey;
        private ApplicationInfoBuilder applicationInfo;

        public Builder(AutoEnvAttributes autoEnvAttributes) {
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder applicationInfo(ApplicationInfoBuilder applicationInfo) {
            this.applicationInfo = applicationInfo;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey, applicationInfo);
        }
    }
}
