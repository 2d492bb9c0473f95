/*
 * Builds intents that open an authorization or end-session request in a browser chosen once at
 * construction, each wrapped by AuthorizationManagementActivity.createStartForResultIntent. The
 * constructor binds the Custom Tabs service when the chosen browser uses custom tabs. createIntent
 * fills either the caller's custom tab intent or a plain ACTION_VIEW intent with that browser's
 * package and the request URI. The disposed flag gates prefetchUris and all three intent methods,
 * which throw IllegalStateException after dispose(), so dispose() must be the last call.
 */
package app.auth4;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsIntent;

import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.CustomTabManager;

import logging.Logger;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.EndSessionRequest;

public class AuthService {
  private final AuthConfig config;
  private final BrowserDescriptor browserInfo;
  private  boolean disposed = false;
  private final CustomTabManager browserClient;

  Context context;


  /**
   * Selects the browser with the config's matcher, creates a new CustomTabManager, and passes both
   * to the package-private constructor.
   */
  public AuthService(Context context, AuthConfig config) {
    this(context,
        config,
        BrowserSelector.select(context, config.getServiceConfiguration()),
        new CustomTabManager(context));
  }

  AuthService(
      Context context,
      AuthConfig config,
      BrowserDescriptor browserInfo,
      CustomTabManager browserClient) {
    // requireNonNull executes throw null, so a null context fails here with a
    // NullPointerException.
    this.context = Preconditions.requireNonNull(context);
    this.config = config;
    this.browserClient = browserClient;
    this.browserInfo = browserInfo;
    // When no browser matched, browserInfo stays null; binding is skipped, and createIntent later
    // throws ActivityNotFoundException.
    if (browserInfo != null && browserInfo.useCustomTab) {
      browserClient.bind(browserInfo.packageName);
    }
  }

  private void checkNotDisposed() {
    if (disposed) {
      throw new IllegalStateException("Service has been disposed and rendered inoperable");
    }
  }

  private Intent createIntent(net.openid.appauth.AuthorizationManagementRequest request, CustomTabsIntent customTabsIntent) {
    checkNotDisposed();
    if (browserInfo == null) {
      throw new ActivityNotFoundException();
    }

    Uri requestUri = request.toUri();
    Intent intent;
    // Custom tab mode reuses the caller's CustomTabsIntent intent, so the package and data set
    // below are written onto that caller-owned object.
    if (browserInfo.useCustomTab) {
      intent = customTabsIntent.intent;
    } else {
      intent = new Intent(Intent.ACTION_VIEW);
    }
    intent.setPackage(browserInfo.packageName);
    intent.setData(requestUri);
    Logger.debug("Using %s as browser for auth, custom tab = %s",
        intent.getPackage(),
        browserInfo.useCustomTab.toString());

    return intent;
  }

  public CustomTabsIntent.Builder prefetchUris(Uri... uris) {
    checkNotDisposed();
    return browserClient.createTabBuilder(uris);
  }

  /**
   * Disposes state that is held throughout the lifetime of the authorization service, such as
   * a binding to the Custom Tabs service.
   */
  public void dispose() {
    // Repeated calls return early, so browserClient.dispose() runs once.
    if (disposed) {
      return;
    }
    browserClient.dispose();
    disposed = true;
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Intent getAuthorizationIntent(
      net.openid.appauth.AuthorizationRequest request,
      CustomTabsIntent customTabsIntent) {
    Intent intent = createIntent(request, customTabsIntent);
    return AuthorizationManagementActivity.createStartForResultIntent(
        context, request, intent);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Intent getAuthIntentDefault(EndSessionRequest request) {
    // Calls prefetchUris with no URIs and builds a CustomTabsIntent from the returned builder.
    return getAuthIntent(request, prefetchUris().build());
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Intent getAuthIntent(EndSessionRequest request,
      CustomTabsIntent customTabsIntent) {
    Intent intent = createIntent(request, customTabsIntent);
    return AuthorizationManagementActivity.createStartForResultIntent(
        context, request, intent);
  }
}
