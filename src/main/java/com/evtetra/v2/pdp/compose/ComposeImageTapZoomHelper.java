/*
 * Wraps the generated navigation directions call, so callers get the tap-and-zoom navigation
 * action from its arguments with one static method.
 */
package com.evtetra.v2.pdp.compose;

import com.evtetra.v2.pdp.compose.zoom.ComposeImageTapZoomArguments;

import app.resources9.ProductDetailDirections;

public class ComposeImageTapZoomHelper {
    // Creates the navigation action for the image tap-and-zoom screen.
    public static ProductDetailDirections.ComposeImageTapZoomAction create(ComposeImageTapZoomArguments composeImageTapZoomArguments){
        return ProductDetailDirections.composeImageTapZoomAction(composeImageTapZoomArguments);
    }
}
