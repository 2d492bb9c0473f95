/*
 * Prefixes an existing user agent with the app version, in the form
 * STORE-AND/<versionName>/<versionCode>/<previous>.
 */
package app.checkout5

import config.BuildConfigProvider

class UserAgentBuilder(private val buildConfigProvider: BuildConfigProvider) {

    fun buildUserAgent(previousUserAgent: String): String =
        "STORE-AND/${buildConfigProvider.versionName()}/${buildConfigProvider.versionCode()}/$previousUserAgent"

}
