/*
 * Callback that takes no arguments, returns nothing, and may throw any Exception.
 */
package functions;

public interface Action {
    void run() throws Exception;
}
