/*
 * Callback that is handed a text value together with a visibility flag.
 */
package app.ui.listeners2;

public interface TextFlagListener extends BaseListener {

    void onFlagChanged(final String text, final boolean visible);
}
