package app.checkout5;

/**
 * The signed-in state of the current user.
 */
public interface UserSession {

    boolean isLoggedIn();
}
