/*
 * Injects dependencies into an ImageZoomDialogFragment by assigning its public fields directly;
 * each static method sets one field and does nothing else.
 */
package app.zoomimage;

import dimensions.ProductImagePagerDimensions;

import com.evtetra.productdetail.zoomimage.ImageZoomDialogFragment;

import devicelayout.DeviceMetricsProvider;

public final class ImageZoomBinder {

    public static void setImageListener(final ImageZoomDialogFragment imageZoomDialogFragment,
                                        final DeviceMetricsProvider zoomDeviceMetricsProvider) {
        // Assigns the device metrics provider that the fragment uses; no listener is set.
        imageZoomDialogFragment.deviceMetricsProvider = zoomDeviceMetricsProvider;
    }

    public static void setZoomCallback(final ImageZoomDialogFragment imageZoomDialogFragment,
                                       final ProductImagePagerDimensions productImagePagerDimensions) {
        imageZoomDialogFragment.productImagePagerDimensions = productImagePagerDimensions;
    }

}
