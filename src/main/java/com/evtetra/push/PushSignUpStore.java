/*
 * Reads and writes whether the user has signed up for push.
 */
package com.evtetra.push;

public interface PushSignUpStore {
    boolean isSignedUp();

    void setSignedUp(boolean z);
}
