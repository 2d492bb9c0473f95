/*
 * Declares a single factory call that returns a FormDataSource and takes no arguments.
 */
package app.injection

import app.checkout.modules.FormDataSource

interface CreateAccountDataSourceProvider {
    fun createDataSource(): FormDataSource
}
