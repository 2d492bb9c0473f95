/*
 * Demo screen sections, each with a display label matching its name.
 */
package com.evtetra.compose.demoscreen

internal enum class DemoSection(
    val label: String,
) {
    Typography("Typography"),
    Components("Components"),
    Spacing("Spacing"),
    Padding("Padding"),
    Gap("Gap"),
}
