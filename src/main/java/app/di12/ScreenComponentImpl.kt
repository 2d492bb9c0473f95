/*
 * Wraps a WidgetConfigActivity as the WidgetConfigImplHolder that ScreenComponent's builder takes.
 */
package app.di12

import app.widget2.WidgetConfigActivity
import widget.WidgetConfigImplHolder

class ScreenComponentImpl(
    impl: WidgetConfigActivity,
): WidgetConfigImplHolder(impl)
