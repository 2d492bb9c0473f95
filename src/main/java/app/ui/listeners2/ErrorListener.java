/*
 * Callback that receives a Throwable together with a header string.
 */
package app.ui.listeners2;

public interface ErrorListener extends BaseListener {

    void onError(String header, final Throwable t);
}
