/*
 * Declares the callbacks a product carousel reports to its host: product, button and header taps,
 * retries and page changes, on top of two inherited contracts.
 */
package com.evtetra.cms.modules.modules.productcarousel

import app.module.ModuleDataHolder
import app.detail.model.StatusInfo
import app.module.styled.StyledButtonModule
import carousel.CarouselOptions
import com.evtetra.cms.PageActions

interface ProductCarouselListener : ModuleDataHolder, PageActions {
    fun onProductClick(data: StatusInfo)
    fun onRetry()
    fun onPageChanged(position: Int)
    fun onButtonClick(data: StyledButtonModule)
    fun onHeaderClick(data: CarouselOptions)
}
