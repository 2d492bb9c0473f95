/*
 * The three content kinds that DeepLinkDTO switches on; DeepLinkDTO parcels them by constant name.
 */
package com.evtetra.integratedexperience.integration

enum class DeepLinkType {
    POST, LIVESTREAM, VOD
}
