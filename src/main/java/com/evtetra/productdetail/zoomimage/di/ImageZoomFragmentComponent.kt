package com.evtetra.productdetail.zoomimage.di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.productdetail.zoomimage.ImageZoomDialogFragment

/**
 * Injects the image zoom dialog; the empty Builder lets the subcomponent provider create it.
 */
@ScreenScope
interface ImageZoomFragmentComponent {

    interface Builder : SubcomponentBuilder<ImageZoomFragmentComponent>

    fun inject(imageZoomDialogFragment: ImageZoomDialogFragment)
}
