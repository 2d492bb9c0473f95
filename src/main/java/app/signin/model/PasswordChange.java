package app.signin.model;

/**
 * A password change as the user entered it: the password in use and the one that replaces it.
 */
public class PasswordChange {
    public String currentPassword;
    public String newPassword;
}
