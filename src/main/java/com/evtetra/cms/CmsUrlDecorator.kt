/*
 * Appends app=android to a URL, plus a build-config version parameter unless the URL already
 * contains the text version; null passes through unchanged.
 */
package com.evtetra.cms

import config.BuildConfigProvider

class CmsUrlDecorator(
    private val buildConfigProvider: BuildConfigProvider
) : StringMapper {

    override fun mapString(s: String?): String? {
        return s?.let {
            // The separator is ? only when the URL has no ?, so x?b=1 becomes x?b=1&app=android
            // followed by the version part.
            it + (if (it.indexOf('?') == -1) '?' else '&') + "app=android" + versionParam(it)
        }
    }

    private fun versionParam(url: String): String {
        return if (url.contains("version")) ""
        else "&version=" + buildConfigProvider.getVersion()
    }
}
