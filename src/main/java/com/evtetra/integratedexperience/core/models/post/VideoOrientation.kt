/*
 * Orientation of a video; Video assigns Unknown as its default.
 */
package com.evtetra.integratedexperience.core.models.post

enum class VideoOrientation {
    Unknown,
    Portrait,
    Landscape
}
