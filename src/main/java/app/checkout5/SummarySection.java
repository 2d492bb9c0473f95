package app.checkout5;

import android.util.Patterns;

/**
 * Checks the e-mail address and password typed into the sign-in and account forms before they are
 * sent.
 */
public class SummarySection {

    /** A new password must hold 8 to 23 characters, as the account password rules require. */
    private static final int MIN_PASSWORD_LENGTH = 8;
    private static final int MAX_PASSWORD_LENGTH = 24;

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public boolean isEmailValid(String email) {
        return isValidEmail(email);
    }

    public boolean isValid(String email) {
        return isValidEmail(email);
    }

    /** A well-formed address whose domain ends in a top-level part of two letters or more. */
    public boolean isCompleteEmail(String email) {
        if (!isValidEmail(email)) {
            return false;
        }
        String trimmed = email.trim();
        int dot = trimmed.lastIndexOf('.');
        return dot > trimmed.indexOf('@') && trimmed.length() - dot - 1 >= 2;
    }

    /** The rule for a password being chosen. */
    public boolean isValidPassword(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH && password.length() < MAX_PASSWORD_LENGTH;
    }

    /** An existing password is only checked for being entered; the server decides if it matches. */
    public boolean isValidLoginPassword(String password) {
        return password != null && !password.trim().isEmpty();
    }
}
