package app.errors;

/**
 * Thrown when a value names an item kind that the code has no branch for.
 */
public class UnknownItemException extends AppRuntimeException {

}
