/*
 * Dagger factory that builds a WebUrlDomainCheckerImpl from a whitelist provider and a hosts
 * provider.
 */
package com.evtetra.common.utils.domainvalidation;

import com.evtetra.common.network.NetworkHostsProvider;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebUrlDomainCheckerImpl_Factory implements Factory<WebUrlDomainCheckerImpl> {
  private final Provider<List<String>> whitelistedDomainsProvider;

  private final Provider<NetworkHostsProvider> networkHostsProvider;

  private WebUrlDomainCheckerImpl_Factory(
      Provider<List<String>> whitelistedDomainsProvider,
      Provider<NetworkHostsProvider> networkHostsProvider) {
    this.whitelistedDomainsProvider = whitelistedDomainsProvider;
    this.networkHostsProvider = networkHostsProvider;
  }

  @Override
  public WebUrlDomainCheckerImpl get() {
    // Both providers are queried and a new checker is built on every call. This means the
    // secondary host is read again each time, and what each call sees depends on the providers'
    // scoping.
    return newInstance(whitelistedDomainsProvider.get(), networkHostsProvider.get());
  }

  public static WebUrlDomainCheckerImpl_Factory create(
      Provider<List<String>> whitelistedDomainsProvider,
      Provider<NetworkHostsProvider> networkHostsProvider) {
    // The constructor is private, so this is the only way to get a factory.
    return new WebUrlDomainCheckerImpl_Factory(whitelistedDomainsProvider, networkHostsProvider);
  }

  public static WebUrlDomainCheckerImpl newInstance(List<String> whitelistedDomains,
      NetworkHostsProvider networkHostsProvider) {
    return new WebUrlDomainCheckerImpl(whitelistedDomains, networkHostsProvider);
  }
}
