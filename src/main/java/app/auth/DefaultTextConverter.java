/*
 * Concrete converter that uses the inherited setting lookup with no changes.
 */
package app.auth;

public class DefaultTextConverter extends BaseTextConverter {
}
