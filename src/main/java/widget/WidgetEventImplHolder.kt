/*
 * Abstract base that keeps a BaseWidgetProvider and returns it from getImpl.
 */
package widget

import app.widget2.BaseWidgetProvider

public abstract class WidgetEventImplHolder(private val impl: BaseWidgetProvider) {

    public fun getImpl(): BaseWidgetProvider = impl
}
