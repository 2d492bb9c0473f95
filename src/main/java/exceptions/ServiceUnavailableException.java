package exceptions;

/**
 * The service behind a checkout request (payment offers, easy pay) is not available right now.
 */
public class ServiceUnavailableException extends RuntimeException {
}
