/*
 * Dagger-style factory for DeepLinkUriBuilder: get() reads the scheme from its provider on each
 * call and builds a new builder, and newInstance builds one directly from a scheme string.
 */
package com.evtetra.push;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkUriBuilderFactory implements Factory<DeepLinkUriBuilder> {
    private final Provider<String> schemeProvider;

    private DeepLinkUriBuilderFactory(Provider<String> provider) {
        this.schemeProvider = provider;
    }

    public static DeepLinkUriBuilderFactory create(Provider<String> provider) {
        return new DeepLinkUriBuilderFactory(provider);
    }

    public static DeepLinkUriBuilder newInstance(String str) {
        return new DeepLinkUriBuilder(str);
    }

    @Override
    public DeepLinkUriBuilder get() {
        return newInstance(this.schemeProvider.get());
    }
}
