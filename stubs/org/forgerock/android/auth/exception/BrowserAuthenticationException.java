/*
 * Stand-in for the ForgeRock Android sign-in SDK (not served here). Sign-in services are not
 * rebuilt: nobody is signed in, and a browser sign-in is refused. README names it.
 */
package org.forgerock.android.auth.exception;

public class BrowserAuthenticationException extends Exception {

    public BrowserAuthenticationException(String message) {
        super(message);
    }
}
