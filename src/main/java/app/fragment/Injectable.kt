/*
 * Lets a component receive its dependencies from a subcomponent builder provider.
 */
package app.fragment

import com.evtetra.common.di.SubcomponentBuilderProvider

interface Injectable {

    fun injectDependencies(subcomponentProvider: SubcomponentBuilderProvider)
}
