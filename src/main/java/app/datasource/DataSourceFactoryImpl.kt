/*
 * Builds a ModuleList that holds a form header. It asks the injected Provider for a builder on
 * each call instead of keeping one builder in a field.
 */
package app.datasource

import app.checkout.modules.ModuleList
import app.checkout.modules.ModuleListBuilder
import javax.inject.Provider

class DataSourceFactoryImpl(
    private val dataSourceBuilderProvider: Provider<ModuleListBuilder>,
) :
    DataSourceFactory {
    override fun createDataSource(): ModuleList = dataSourceBuilderProvider.get()
        .addFormHeader()
        .build()
}
