/*
 * Single-method contract for producing a ModuleList.
 */
package app.datasource

import app.checkout.modules.ModuleList

interface DataSourceFactory {
    fun createDataSource(): ModuleList
}
