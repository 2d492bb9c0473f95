/*
 * Abstract base that keeps a WidgetConfigActivity private, with no accessor for subclasses.
 */
package widget

import app.widget2.WidgetConfigActivity

public abstract class WidgetConfigImplHolder(private val impl: WidgetConfigActivity)
