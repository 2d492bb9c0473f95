/*
 * Declares a screen-scoped injection component, created through its builder, whose inject call
 * fills a ComposeImageTapZoomFragment.
 */
package app.pdp.di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.pdp.compose.zoom.ComposeImageTapZoomFragment

@ScreenScope
interface ImageTapZoomComponent {

    interface ImageTapZoomComponentBuilder : SubcomponentBuilder<ImageTapZoomComponent> {
    }

    fun inject(fragment: ComposeImageTapZoomFragment)
}
