package com.evtetra.v2.pdp.compose;

import androidx.annotation.NonNull;

import app.resources9.ProductDetailDirections;

import com.evtetra.v2.pdp.compose.zoom.ComposeImageTapZoomArguments;

/**
 * Navigation actions from the compose product detail screen (written by hand in place of the
 * generated directions class). The image zoom action is the product detail graph's
 * compose_image_tap_zoom action, carrying the zoom arguments under "mediaImageItemListModel".
 */
public class ProductDetailScreenFragmentDirections {
    private ProductDetailScreenFragmentDirections() {
    }

    @NonNull
    public static ProductDetailDirections.ComposeImageTapZoomAction actionComposeProductDetailToImageTapZoomFragment(
            @NonNull ComposeImageTapZoomArguments mediaImageItemListModel) {
        return ProductDetailDirections.composeImageTapZoomAction(mediaImageItemListModel);
    }
}
