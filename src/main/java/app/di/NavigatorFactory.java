/*
 * Dagger factory for UserAttributesObservable: get resolves a UserAttributesStub, and
 * provideNavigator passes it to AnalyticsModule.AnalyticsModuleImpl.provideRepository and throws
 * NullPointerException if the repository comes back null.
 */
package app.di;

import app.checkout9.UserAttributesStub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.checkout.repository.UserAttributesObservable;

public final class NavigatorFactory implements Factory<UserAttributesObservable> {

    private final Provider<UserAttributesStub> provider;

    private NavigatorFactory(Provider<UserAttributesStub> provider) {
        this.provider = provider;
    }

    @Override
    public UserAttributesObservable get() {
        return provideNavigator(provider.get());
    }

    public static NavigatorFactory create(Provider<UserAttributesStub> provider) {
        return new NavigatorFactory(provider);
    }

    /**
     * Static form for callers that already hold a resolved stub.
     */
    public static UserAttributesObservable provideNavigator(UserAttributesStub provider) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.AnalyticsModuleImpl.provideRepository(provider));
    }
}
