/*
 * Static setters that write each dependency straight into EulaPageActivity's package-private
 * fields, one setter per field. They work only because both classes share the com.evtetra.EULA
 * package. Nothing is checked, so whatever value is passed, null included, is stored as is.
 */
package com.evtetra.EULA;

import app.checkout3.AdobeAnalyticsUtils;
import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import javax.inject.Provider;

import eula.EulaAgreement;

import java.util.Map;

public final class EulaPageActivityInjector {
    public static void setDeepLinkHandler(EulaPageActivity instance, AdobeAnalyticsUtils deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    public static void setEulaStore(EulaPageActivity instance, EulaAgreement eulaStore) {
        instance.eulaStore = eulaStore;
    }

    public static void setAnalytics(EulaPageActivity instance, PageViewTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setExceptionLogger(EulaPageActivity instance, RemoteHandledExceptionLogger exceptionLogger) {
        instance.exceptionLogger = exceptionLogger;
    }
    /**
     * This map backs EulaPageActivity.getSubcomponentBuilder.
     */
    public static void setSubcomponentBuilders(EulaPageActivity instance, Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders) {
        instance.subcomponentBuilders = subcomponentBuilders;
    }
}
