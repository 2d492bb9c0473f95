/*
 * Yes/no test on a submit-order Resource, usable as a lambda.
 */
package app.checkout9

import com.evtetra.models.bo.checkout.SubmitOrderBO
import resource.Resource

fun interface SubmitOrderResponsePredicate {
    fun test(response: Resource<SubmitOrderBO>): Boolean
}
