package auth;

/**
 * The user's session token has expired (or the server answered 401): the user is signed out.
 */
public class TokenExpiredException extends RuntimeException {

    public TokenExpiredException(String message) {
        super(message);
    }
}
