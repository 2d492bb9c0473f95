package signin;

/**
 * Receives the user's answer to the save-password row of the sign-in form.
 */
public interface ProductPricing2 {

    void savePassword(Boolean save);
}
