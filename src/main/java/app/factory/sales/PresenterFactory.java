/*
 * Dagger factory whose get takes a Context from its provider and constructs a new
 * ChannelPreferences with it on every call; newInstance does the same for a Context the caller
 * already holds.
 */
package app.factory.sales;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<ChannelPreferences> {
    private final Provider<Context> contextSource;

    private PresenterFactory(Provider<Context> contextSource) {
        this.contextSource = contextSource;
    }

    public static PresenterFactory create(Provider<Context> contextSource) {
        return new PresenterFactory(contextSource);
    }

    public static ChannelPreferences newInstance(Context context) {
        return new ChannelPreferences(context);
    }

    @Override
    public ChannelPreferences get() {
        return newInstance(contextSource.get());
    }
}
