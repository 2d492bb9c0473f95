/*
 * Chooses between numbered and bulleted list items and markers.
 */
package com.evtetra.integratedexperience.richText

enum class RichTextListType {
    Unordered,
    Ordered,
}
