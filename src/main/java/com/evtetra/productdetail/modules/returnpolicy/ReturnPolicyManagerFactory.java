/*
 * Builds a ReturnPolicyModuleBinder from four providers: a Context, a SettingsRegistry, a
 * Navigator2 and a ReturnPolicyAnalyticsEmitter. create only stores the providers. Each get() call
 * resolves all four again and passes them to newInstance, so nothing is cached and every call
 * returns a new binder. Callers that already hold the four objects can call newInstance directly.
 */
package com.evtetra.productdetail.modules.returnpolicy;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

import navigation.Navigator2;

public final class ReturnPolicyManagerFactory implements Factory<ReturnPolicyModuleBinder> {
    private final Provider<Context> context;
    private final Provider<SettingsRegistry> settingsRegistry;
    /**
     * Holds the Navigator2 source, which becomes the third binder argument, named policyConfig in
     * newInstance.
     */
    private final Provider<Navigator2> configProvider;
    /**
     * Holds the emitter source, which becomes the last binder argument, named analyticsHelper in
     * newInstance.
     */
    private final Provider<ReturnPolicyAnalyticsEmitter> presenterProvider;

    private ReturnPolicyManagerFactory(Provider<Context> context,
                                       Provider<SettingsRegistry> settingsProvider,
                                       Provider<Navigator2> configProvider,
                                       Provider<ReturnPolicyAnalyticsEmitter> presenterProvider) {

        this.context = context;
        this.settingsRegistry = settingsProvider;
        this.configProvider = configProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ReturnPolicyModuleBinder get() {
        // Providers are resolved in the order context, settings, navigator, emitter, which matches
        // the binder constructor's parameter order.
        return newInstance(context.get(), settingsRegistry.get(), configProvider.get(), presenterProvider.get());
    }

    public static ReturnPolicyManagerFactory create(Provider<Context> context,
                                                    Provider<SettingsRegistry> settingsProvider,
                                                    Provider<Navigator2> configProvider,
                                                    Provider<ReturnPolicyAnalyticsEmitter> presenterProvider) {

        return new ReturnPolicyManagerFactory(context, settingsProvider, configProvider, presenterProvider);
    }

    public static ReturnPolicyModuleBinder newInstance(Context context,
                                                       SettingsRegistry settingsRegistry,
                                                       Navigator2 policyConfig,
                                                       ReturnPolicyAnalyticsEmitter analyticsHelper) {

        return new ReturnPolicyModuleBinder(context, settingsRegistry, policyConfig, analyticsHelper);
    }
}
