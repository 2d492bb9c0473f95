package app.di

/**
 * The common type of screen subcomponents, under the name app.screen3 gives it.
 */
typealias ComponentBase = app.di.screen.ScreenComponent

/**
 * The builder of a screen subcomponent, under the name app.screen3 gives it.
 */
typealias ComponentBuilderBase<C> = app.di.screen.ScreenComponentBuilder<C>
