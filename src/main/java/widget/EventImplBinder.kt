/*
 * Single-method contract for receiving a BaseWidgetProvider to bind.
 */
package widget

import app.widget2.BaseWidgetProvider

public interface EventImplBinder {

    fun bind(impl: BaseWidgetProvider)

}
