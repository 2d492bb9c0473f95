/*
 * Returns true only when the challenge URL, transaction reference id and bank request headers are
 * all present and not blank.
 */
package app.checkout9

import okhttp3.Headers

class ScaTransactionChallengeChecker : HeadersCheck {

    /**
     * The checks are nested, so a later header is read only after the earlier ones pass.
     */
    override fun test(headers: Headers): Boolean {
        val challengeUrl = headers["x-sca-challenge-url"]
        if (!challengeUrl.isNullOrBlank()) {
            val transactionReferenceId = headers["x-sca-transaction-reference-id"]
            if (!transactionReferenceId.isNullOrBlank()) {
                val bankRequest = headers["x-sca-bank-request"]
                if (!bankRequest.isNullOrBlank()) {
                    return true
                }
            }
        }
        return false
    }
}
