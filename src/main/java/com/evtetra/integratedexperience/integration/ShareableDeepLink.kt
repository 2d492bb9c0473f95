/*
 * Turns a DeepLinkDTO into a shareable link string; the implementer decides how the link is built.
 */
package com.evtetra.integratedexperience.integration

interface ShareableDeepLink {
    fun generateLinkFromResourceDetails(deepLinkDTO: DeepLinkDTO): String
}
