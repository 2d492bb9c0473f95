package pelmeza;

/**
 * Posted by the forgot-password form once the e-mail address it was given is a valid one; carries
 * that address.
 */
public class EmailValidatedEvent {
    public final String email;

    public EmailValidatedEvent(String email) {
        this.email = email;
    }
}
