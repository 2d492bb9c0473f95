/*
 * Empty marker extending EventListener for the UI-side listener callbacks.
 */
package app.ui.listeners2;

import java.util.EventListener;

public interface UiListener extends EventListener {
}
