/*
 * Contract for reading the checkout user's authentication status, email, customer number and
 * customer type.
 */
package app.checkout8

import io.reactivex.rxjava3.core.Single

interface UserAuthInfo {
    fun authStateStream(): Single<String>
    fun authenticationStatus(): String
    fun userEmail(): String
    fun customerNumber(): String
    fun customerType(formatInt: Boolean): String
}
