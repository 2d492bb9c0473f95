package com.evtetra.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a NotificationPermissionPresenter from the sign-up store, a context and the permission
 * checker.
 */
public final class NotificationPermissionPresenterFactory implements Factory<NotificationPermissionPresenter> {
    private final Provider<PushSignUpStore> pushSignUpStoreProvider;
    private final Provider<Context> contextProvider;
    private final Provider<NotificationPermissionChecker> permissionCheckerProvider;

    private NotificationPermissionPresenterFactory(Provider<PushSignUpStore> provider, Provider<Context> provider2, Provider<NotificationPermissionChecker> provider3) {
        this.pushSignUpStoreProvider = provider;
        this.contextProvider = provider2;
        this.permissionCheckerProvider = provider3;
    }

    public static NotificationPermissionPresenterFactory create(Provider<PushSignUpStore> provider, Provider<Context> provider2, Provider<NotificationPermissionChecker> provider3) {
        return new NotificationPermissionPresenterFactory(provider, provider2, provider3);
    }

    /**
     * Lives in the same package so it can call the package-private constructor.
     */
    public static NotificationPermissionPresenter newInstance(PushSignUpStore pushSignUpStore, Context context, NotificationPermissionChecker notificationPermissionChecker) {
        return new NotificationPermissionPresenter(pushSignUpStore, context, notificationPermissionChecker);
    }

    @Override
    public NotificationPermissionPresenter get() {
        // All three dependencies are fetched fresh on every get(), so a new presenter is built
        // each time.
        return newInstance(this.pushSignUpStoreProvider.get(), this.contextProvider.get(), this.permissionCheckerProvider.get());
    }
}
