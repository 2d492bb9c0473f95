/*
 * Lets Dagger build PageRecordBuilder from four providers. get() resolves session, formatter,
 * clock and settings in that order and passes them to newInstance, which also serves callers that
 * already hold the values. The argument order has to match the PageRecordBuilder constructor.
 */
package app.pages2;

import app.checkout3.CheckoutMessageHelper;

import app.checkout5.BuildInfoProvider;

import app.checkout8.UserAuthInfo;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PageRecordBuilder_Factory implements Factory<PageRecordBuilder> {
    private final Provider<UserAuthInfo> sessionProvider;
    private final Provider<CheckoutMessageHelper> formatterProvider;
    private final Provider<BuildInfoProvider> clockProvider;
    private final Provider<AppConfiguration> settingsProvider;

    private PageRecordBuilder_Factory(Provider<UserAuthInfo> sessionProvider, Provider<CheckoutMessageHelper> formatterProvider, Provider<BuildInfoProvider> clockProvider, Provider<AppConfiguration> settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.formatterProvider = formatterProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public PageRecordBuilder get() {
        // Every call yields a new builder. This matters because PageRecordBuilder keeps its setter
        // values between build() calls, so sharing one would leak fields from one record into the
        // next.
        return newInstance(this.sessionProvider.get(), this.formatterProvider.get(), this.clockProvider.get(), this.settingsProvider.get());
    }

    public static PageRecordBuilder_Factory create(Provider<UserAuthInfo> sessionProvider, Provider<CheckoutMessageHelper> formatterProvider, Provider<BuildInfoProvider> clockProvider, Provider<AppConfiguration> settingsProvider) {
        // Only stores the providers; none is called until get().
        return new PageRecordBuilder_Factory(sessionProvider, formatterProvider, clockProvider, settingsProvider);
    }

    public static PageRecordBuilder newInstance(UserAuthInfo session, CheckoutMessageHelper formatter, BuildInfoProvider clock, AppConfiguration settings) {
        return new PageRecordBuilder(session, formatter, clock, settings);
    }
}
