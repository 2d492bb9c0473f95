/*
 * Derives figures from sizes looked up by integer id in a TargetSizeStore. Index 0 of each size
 * array is read as width and index 1 as height. computeScale gives the rounded-up ratio between
 * two widths. calculateFrameCount counts how many images from an ImageProvider it takes to use up
 * one bitmap's width, stacking them down columns. Both return 0 as soon as a needed id is missing
 * from the store.
 */
package image.sampling;

import app.dranebex.TargetSizeStore;
import image.preload.ImageProvider;

public class PageSizeCalculator {

    private final TargetSizeStore sizes;

    public PageSizeCalculator(TargetSizeStore sizes) {
        this.sizes = sizes;
    }

    public int computeScale(int a, int b) {
        if (sizes.contains(a) && sizes.contains(b)) {
            int[] size1 = sizes.getSize(a);
            int[] size2 = sizes.getSize(b);
            // The double division keeps the fraction so ceil can round up. For example, widths
            // 1000 and 300 give ceil(3.33), which is 4.
            return (int) Math.ceil((double) size1[0] / size2[0]);
        } else {
            return 0;
        }
    }

    public int calculateFrameCount(int bitmapId, ImageProvider ip) {
        if (!sizes.contains(bitmapId)) {
            return 0;
        }

        int[] bmpSize = sizes.getSize(bitmapId);

        int sumWidth = bmpSize[0];
        int sumHeight = bmpSize[1];
        int ax = 0;

        // Images stack down a column while they are shorter than the height left. An image that
        // doesn't fit closes the column: its width is subtracted and the height resets. Example
        // with a 100x100 bitmap and 60x40 images: heights left go 60, 20, then width 40; next 60,
        // 20, then width -20, which stops the loop with a count of 6.
        for (int i = 0; i < ip.getCount(); i++) {
            int aBitmapId = ip.getImageId(i);
            if (!sizes.contains(aBitmapId)) {
                return 0;
            }
            ax++;
            int[] regionSize = sizes.getSize(aBitmapId);
            if (regionSize[1] < sumHeight) {
                sumHeight -= regionSize[1];
            } else {
                sumWidth -= regionSize[0];
                sumHeight = bmpSize[1];
            }
            // The loop stops once the width is used up. Otherwise it counts every image in the
            // provider.
            if (sumWidth <= 0) {
                break;
            }
        }
        // The count includes the image that used up the width.
        return ax;
    }
}
