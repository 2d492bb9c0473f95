package app.di

/**
 * The common type of the CMS screens' subcomponents (the controller, view and trackers that
 * cms.fragment.CmsFragment takes from its component), under the name app.screen3 gives it.
 */
typealias ComponentBase = cms.fragment.CmsFragmentComponent

/**
 * The builder of such a subcomponent, under the name app.screen3 gives it.
 */
typealias ComponentBuilderBase<C> = com.evtetra.common.di.SubcomponentBuilder<C>
