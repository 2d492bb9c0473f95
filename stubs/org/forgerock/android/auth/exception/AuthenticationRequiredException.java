/*
 * Stand-in for the ForgeRock Android sign-in SDK (not served here). Sign-in services are not
 * rebuilt: nobody is signed in, and a browser sign-in is refused. README names it.
 */
package org.forgerock.android.auth.exception;

public class AuthenticationRequiredException extends Exception {

    public AuthenticationRequiredException(String message) {
        super(message);
    }
}
