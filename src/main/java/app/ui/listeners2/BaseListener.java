/*
 * Empty marker extending EventListener; the module, error and request listeners extend it.
 */
package app.ui.listeners2;

import java.util.EventListener;

public interface BaseListener extends EventListener {
}
