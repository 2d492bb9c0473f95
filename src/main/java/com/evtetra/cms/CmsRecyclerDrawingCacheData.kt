package com.evtetra.cms

import android.graphics.Bitmap
import androidx.collection.e0_2

/**
 * The cache maps Int keys to bitmaps alongside the content size.
 */
data class CmsRecyclerDrawingCacheData(val bitmapCache: e0_2<Int, Bitmap>, val contentWidth: Int, val contentHeight: Int)
