/*
 * Carries a password field's text and the result of isPasswordVisible at the moment of the change.
 */
package com.evtetra.views.signin.customviews;

public class PasswordChangeEvent {

    public final String text;
    public final boolean passwordVisible;

    public PasswordChangeEvent(String text, boolean passwordVisible) {
        this.text = text;
        this.passwordVisible = passwordVisible;
    }
}
