/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.evtetra.common.widgets;

public final class WidgetUtils {
}
