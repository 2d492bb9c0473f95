/*
 * Reports whether any enabled accessibility service gives spoken feedback, asking the system
 * AccessibilityManager that is fetched once from the application Context at construction.
 */
package com.evtetra.common.helpers;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.interfaces.AccessibilityHelper;

@ApplicationScope
public class AccessibilityHelperImpl implements AccessibilityHelper {
    private final AccessibilityManager accessibilityManager;

    public AccessibilityHelperImpl(@ApplicationContext Context context) {
        // The manager is looked up once and reused by every isEnabled call for the life of this
        // object.
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * FEEDBACK_SPOKEN is the only feedback type that is spoken aloud.
     */
    @Override
    public boolean isEnabled() {
        // An empty list of spoken-feedback services gives false; one or more gives true.
        return !accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }
}
