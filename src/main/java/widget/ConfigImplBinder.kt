/*
 * Single-method contract for receiving a WidgetConfigActivity to bind.
 */
package widget

import app.widget2.WidgetConfigActivity

public interface ConfigImplBinder {

    fun bind(impl: WidgetConfigActivity)

}
