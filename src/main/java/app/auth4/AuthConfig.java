/*
 * Bundles a browser matcher, a timeout config and a debug flag into an immutable object that only
 * the nested Builder can create. The Builder starts its fields at AnyBrowserMatcher.INSTANCE,
 * DefaultTimeoutConfig.INSTANCE and false, and build() hands them to the private constructor;
 * DEFAULT is one instance built that way.
 */
package app.auth4;

import app.config2.DefaultTimeoutConfig;
import app.config2.TimeoutConfig;

import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.browser.BrowserMatcher;

/** Configuration parameters for the AuthService. */
public class AuthConfig {

  /**
   * AuthService hands this matcher to BrowserSelector.select when choosing a browser.
   */
  public BrowserMatcher getServiceConfiguration() {
    return serviceConfiguration;
  }

  private final BrowserMatcher serviceConfiguration;
  private final TimeoutConfig clientAuth;

  private final boolean debug;

  private AuthConfig(
      BrowserMatcher serviceConfiguration, TimeoutConfig clientAuth, Boolean debug) {
    this.serviceConfiguration = serviceConfiguration;
    this.clientAuth = clientAuth;
    this.debug = debug;
  }

  /** A builder for {@link AuthConfig}. */
  public static class Builder {
    private BrowserMatcher serviceConfiguration =
        AnyBrowserMatcher.INSTANCE;

    private TimeoutConfig clientAuth = DefaultTimeoutConfig.INSTANCE;

    private boolean debug = false;

    /** Creates an {@link AuthConfig} instance. */
    public AuthConfig build() {
      return new AuthConfig(
          serviceConfiguration, clientAuth, debug);
    }
  }

  public static final AuthConfig DEFAULT = new Builder().build();

}
