/*
 * Yes/no switch; DISABLED is a shared instance that always answers false.
 */
package com.evtetra.cms;

public interface EnabledCheck {
    EnabledCheck DISABLED = new EnabledCheck() {
        @Override
        public boolean isEnabled() {
            return false;
        }
    };

    boolean isEnabled();
}
