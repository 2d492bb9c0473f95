package com.melvarel.sdk;

import android.graphics.Bitmap;

/**
 * Called back on the main thread with a downloaded image.
 */
interface AfterDownload {
    void onAfterDownload(Bitmap downloadedBitmap);
}
