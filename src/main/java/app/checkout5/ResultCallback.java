/*
 * Receives one result of type D through onResult.
 */
package app.checkout5;

public interface ResultCallback<D> {
    void onResult(D result);
}
