package signin;

/**
 * The credentials were right but the account must set a new password first: carries the user, the
 * credentials and the reset token the password reset goes on with.
 */
public class PasswordResetRequiredException extends RuntimeException {

    public final String globalUserId;
    public final String username;
    public final String password;
    public final String resetToken;

    public PasswordResetRequiredException(String globalUserId, String username, String password, String resetToken) {
        super("Password reset required");
        this.globalUserId = globalUserId;
        this.username = username;
        this.password = password;
        this.resetToken = resetToken;
    }
}
