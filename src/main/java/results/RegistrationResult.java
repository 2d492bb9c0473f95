package results;

/**
 * The outcome of a customer registration: the statuses the server returned, none, or the error
 * that ended the request.
 */
public abstract class RegistrationResult {
}
