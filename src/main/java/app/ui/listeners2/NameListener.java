/*
 * Callback that is handed the new text each time it changes.
 */
package app.ui.listeners2;

public interface NameListener extends BaseListener {
    void onTextChanged(final String text);
}
