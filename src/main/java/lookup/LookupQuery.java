package lookup;

/**
 * One lookup request, handed as given to services.LookupService by app.checkout10.LookupViewModel:
 * the forced password reset's current and new password with the user's id and sign-in token
 * (any of them may be null).
 */
public class LookupQuery {

    public final String currentPassword;
    public final String newPassword;
    public final String userId;
    public final String jwtAuthToken;

    public LookupQuery(String currentPassword, String newPassword, String userId, String jwtAuthToken) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.userId = userId;
        this.jwtAuthToken = jwtAuthToken;
    }
}
