/*
 * Video providers, with Unknown and Other alongside the named services.
 */
package com.evtetra.integratedexperience.core.models.post

enum class VideoProvider {
    Unknown,
    Mux,
    Bambuser,
    Brightcove,
    Other
}
