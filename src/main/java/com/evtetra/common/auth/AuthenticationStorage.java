/*
 * Contract for reading and writing the stored user email and the deprecated global user id.
 */
package com.evtetra.common.auth;

public interface AuthenticationStorage {

    @Deprecated
    String getGlobalUserId();

    @Deprecated
    void setGlobalUserId(String userId);

    String getUserEmail();

    void setUserEmail(String email);

}
