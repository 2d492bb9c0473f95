package app.di.screen

import com.evtetra.common.di.SubcomponentBuilder

/**
 * Builds one screen subcomponent of type [C].
 */
interface ScreenComponentBuilder<C : ScreenComponent> : SubcomponentBuilder<C>
