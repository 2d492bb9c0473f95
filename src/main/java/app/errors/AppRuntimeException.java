/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package app.errors;

public class AppRuntimeException extends RuntimeException {

}
