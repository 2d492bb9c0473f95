/*
 * Unchecked exception carrying key-value error entries for callers to inspect.
 */
package app.checkout.factory3

import app.auth.KeyValuePair

class ReviewsException(val errors: List<KeyValuePair>) : RuntimeException()
