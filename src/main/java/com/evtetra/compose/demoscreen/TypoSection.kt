/*
 * Groups a list of typography rows under a single title, forming one section.
 */
package com.evtetra.compose.demoscreen

internal data class TypoSection(
    val title: String,
    val rows: List<TypoRow>,
)
