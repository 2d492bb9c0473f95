/*
 * Callback that receives a change of visibility as a boolean.
 */
package app.ui.listeners2;

public interface FlagListener extends BaseListener {

    void onVisibilityChanged(boolean visible);

}
