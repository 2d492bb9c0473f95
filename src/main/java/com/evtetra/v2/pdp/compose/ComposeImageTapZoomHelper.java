package com.evtetra.v2.pdp.compose;

import com.evtetra.v2.pdp.compose.zoom.ComposeImageTapZoomArguments;

import directions.ComposeProductDetailDirections;

/**
 * Static shortcut so callers need not reference the generated directions class.
 */
public class ComposeImageTapZoomHelper {
    // Creates the navigation action for the image tap-and-zoom screen.
    public static ComposeProductDetailDirections.ComposeImageTapZoomAction create(ComposeImageTapZoomArguments composeImageTapZoomArguments){
        return ComposeProductDetailDirections.composeImageTapZoomAction(composeImageTapZoomArguments);
    }
}
