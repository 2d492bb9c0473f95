/*
 * UI listener callback that is handed the new URL string.
 */
package app.ui.listeners2;

public interface StringListener extends UiListener {

     void onUrlChanged(final String newUrl);
}
