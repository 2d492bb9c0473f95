/*
 * Reacts to an error during sign-in; the result reports whether it was handled.
 */
package feature.toggle;

import app.checkout.module.SignInCredentials;

public interface ErrorHandler {

    boolean handleError(Throwable error, SignInCredentials signInCredentials);
}
