/*
 * Stand-in for the ForgeRock Android sign-in SDK (not served here). Sign-in services are not
 * rebuilt: nobody is signed in, and a browser sign-in is refused. README names it.
 */
package org.forgerock.android.auth;

import org.forgerock.android.auth.exception.AuthenticationRequiredException;

/** A signed-in user. The stand-in never signs anybody in, so there is no current user. */
public final class FRUser {

    private FRUser() {
    }

    public static FRUser getCurrentUser() {
        return null;
    }

    public static Browser browser() {
        return new Browser();
    }

    public AccessToken getAccessToken() throws AuthenticationRequiredException {
        throw new AuthenticationRequiredException("Nobody is signed in");
    }

    public void getAccessToken(FRListener<AccessToken> listener) {
        listener.onException(new AuthenticationRequiredException("Nobody is signed in"));
    }

    public void getUserInfo(FRListener<UserInfo> listener) {
        listener.onException(new AuthenticationRequiredException("Nobody is signed in"));
    }

    public void logout() {
    }

    /** Sign-in through the browser; with no sign-in service here, it is refused. */
    public static final class Browser {

        private final AppAuthConfigurer configurer = new AppAuthConfigurer(this);

        Browser() {
        }

        public AppAuthConfigurer appAuthConfigurer() {
            return configurer;
        }

        public void login(android.app.Activity activity, FRListener<FRUser> listener) {
            listener.onException(new org.forgerock.android.auth.exception.BrowserAuthenticationException(
                    "The sign-in service is not available"));
        }
    }

    public static final class AppAuthConfigurer {

        private final Browser browser;
        private java.util.function.Consumer<net.openid.appauth.AuthorizationRequest.Builder> authorizationRequest;

        AppAuthConfigurer(Browser browser) {
            this.browser = browser;
        }

        public AppAuthConfigurer authorizationRequest(
                java.util.function.Consumer<net.openid.appauth.AuthorizationRequest.Builder> authorizationRequest) {
            this.authorizationRequest = authorizationRequest;
            return this;
        }

        public Browser done() {
            return browser;
        }
    }
}
