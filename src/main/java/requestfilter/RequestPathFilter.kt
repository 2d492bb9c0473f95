/*
 * Decides whether an HTTP request counts as sensitive by lowercasing its encoded URL path and
 * testing it against a set of path predicates. Each predicate is a lambda over a private companion
 * check that matches by prefix, by substring or by a full regular expression. A request is
 * sensitive when any one predicate matches. Separately, isWriteMethod tells whether a method name
 * is POST, PUT or PATCH, using one compiled matcher that is shared across callers and locked
 * during each match.
 */
package requestfilter

import com.evtetra.common.interfaces.Predicate
import okhttp3.Request
import java.util.Locale
import java.util.regex.Pattern

class RequestPathFilter {

    /**
     * isUsersPath accepts every path starting with /users, so it already covers the login,
     * identity status, forgotten password, forgotten secret and ivr checks; the others catch paths
     * outside that prefix.
     */
    private val predicates = mutableSetOf<Predicate<String>>().apply {
        add { isUsersPath(it) }
        add { isLoginPath(it) }
        add { isIdentityStatusPath(it) }
        add { isCardTokenizePath(it) }
        add { isSecurityKeyTokenizePath(it) }
        add { isEncryptPath(it) }
        add { isForgottenPasswordPath(it) }
        add { isForgottenSecretPath(it) }
        add { isIvrPath(it) }
        add { isIvrValidationPath(it) }
        add { isPermanentTokenPath(it) }
        add { isTokenizationSessionPath(it) }
        add { isWebPaymentPath(it) }
        add { isShippingAddressEndpoint(it) }
        add { isShippingAddressSubpath(it) }
        add { isCreditCardsPath(it) }
        add { isPasswordPath(it) }
        add { isSecurityQuestionsPath(it) }
        add { isBillingPreferencesPath(it) }
        add { isCartPath(it) }
    }

    fun isSensitiveRequest(request: Request): Boolean {
        // Every prefix and pattern below is lowercase, so /CARTS/12 becomes /carts/12 and is
        // accepted by isCartRoute.
        val path = request.url.encodedPath.lowercase(Locale.getDefault())
        var isSensitive = matchesAnyPredicate(path)
        return isSensitive
    }

    private fun matchesAnyPredicate(encodedPath: String): Boolean {
        // any() stops at the first predicate that returns true, so later checks, including the
        // regular expressions, are skipped once one matches.
        var isSensitive = predicates.any { predicate -> predicate.test(encodedPath) }
        return isSensitive
    }

    /**
     * True only when the whole method is POST, PUT or PATCH in any letter case, because matches()
     * needs the full input. GET, POSTS and a null method all give false.
     */
    fun isWriteMethod(method: String?): Boolean = method?.let { synchronized(unsafeMethodMatcher) { unsafeMethodMatcher.reset(it).matches() } } ?: false

    companion object {
        private fun isUsersPath(encodedPath: String) = encodedPath.startsWith("/users")
        private fun isLoginPath(encodedPath: String) = encodedPath.startsWith("/users/login")
        private fun isIdentityStatusPath(encodedPath: String) = encodedPath.startsWith("/users/identity/status")
        private fun isCardTokenizePath(encodedPath: String) = encodedPath.startsWith("/cc/tokenize")
        private fun isSecurityKeyTokenizePath(encodedPath: String) = encodedPath.startsWith("/cc/securitykey/tokenize")
        private fun isEncryptPath(encodedPath: String) = encodedPath.startsWith("/qvc/payment-methods/cc/encrypt")
        private fun isForgottenPasswordPath(encodedPath: String) = encodedPath.startsWith("/users/forgottenpassword")
        private fun isForgottenSecretPath(encodedPath: String) = encodedPath.startsWith("/users/forgottensecret/initiation")
        private fun isIvrPath(encodedPath: String) = encodedPath.startsWith("/users/ivr")
        /**
         * The prefix includes the leading slash that an encoded path always starts with.
         */
        private fun isIvrValidationPath(encodedPath: String) = encodedPath.startsWith("/ivr/users/validation")
        private fun isPermanentTokenPath(encodedPath: String) = encodedPath.startsWith("/cc/converttopermanenttoken")
        /**
         * A substring check, so it matches tokenization/sessions at any depth, even inside a
         * longer segment such as pretokenization/sessions.
         */
        private fun isTokenizationSessionPath(encodedPath: String) = encodedPath.contains("tokenization/sessions")
        private fun isWebPaymentPath(encodedPath: String) = encodedPath.contains("/android/web-payment/")
        /**
         * The .* spans slashes, so /api/users/a/b/shippingaddress matches;
         * /users/7/shippingaddress/ does not match here and is left to the subpath pattern next.
         */
        private fun isShippingAddressEndpoint(encodedPath: String) = encodedPath.matches(Regex("^.*/users/.*/shippingaddress\$"))
        private fun isShippingAddressSubpath(encodedPath: String) = encodedPath.matches(Regex("^.*/users/.*/shippingaddress/.*\$"))
        private fun isCreditCardsPath(encodedPath: String) = encodedPath.matches(Regex("^.*/users/.*/paymentmethods/creditcards\$"))
        private fun isPasswordPath(encodedPath: String) = encodedPath.matches(Regex("^.*/users/.*/password\$"))
        /**
         * Regex.matches needs the whole string, so even without a trailing anchor nothing may
         * follow: /users/7/securityquestions/2 fails this pattern.
         */
        private fun isSecurityQuestionsPath(encodedPath: String) = encodedPath.matches(Regex("^.*/users/.*/securityquestions"))
        private fun isBillingPreferencesPath(encodedPath: String) = encodedPath.matches(Regex("^.*/users/.*/preferences/billing"))
        private fun isCartPath(encodedPath: String) = isCartRoute(encodedPath)
        /**
         * A single matcher is shared and reset per call, so isWriteMethod locks it while matching.
         */
        private val unsafeMethodMatcher = Pattern.compile("\\b(POST|PUT|PATCH)\\b", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher("")
        /**
         * Accepts any path starting with /carts, including /cartsx, or one containing a /carts/
         * segment anywhere. So /api/carts/9 matches, but /api/carts alone does not.
         */
        private fun isCartRoute(encodedPath: String): Boolean = encodedPath.startsWith("/carts") || encodedPath.contains("/carts/")
    }
}
