/*
 * Passes the headers only when both the SCA challenge URL header and the bank request header are
 * present and not blank; a missing header counts as blank.
 */
package app.checkout9

import okhttp3.Headers

class ScaChallengeChecker : HeadersFilter {

    override fun test(headers: Headers): Boolean {
        val challengeUrl = headers["x-sca-challenge-url"]
        if (!challengeUrl.isNullOrBlank()) {
            val bankRequest = headers["x-sca-bank-request"]
            if (!bankRequest.isNullOrBlank()) {
                return true
            }
        }
        return false
    }
}
