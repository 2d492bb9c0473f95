/*
 * Maps each environment choice to a Google Pay environment string.
 */
package braintree

enum class GooglePayEnvironment(val value: String) {
    QA(value = "TEST"),
    PROD(value = "PRODUCTION"),
}
