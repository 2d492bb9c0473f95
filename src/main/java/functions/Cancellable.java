/*
 * Single cancel operation that is allowed to throw any Exception.
 */
package functions;

public interface Cancellable {
    void cancel() throws Exception;
}
