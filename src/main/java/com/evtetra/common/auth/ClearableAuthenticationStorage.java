/*
 * Adds clear to the authentication storage contract, for wiping what an implementation has stored.
 */
package com.evtetra.common.auth;

public interface ClearableAuthenticationStorage extends AuthenticationStorage {

    void clear();

}
