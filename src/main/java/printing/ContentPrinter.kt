/*
 * Prints the content held in a drawing cache. The cached bitmaps are stacked into one white bitmap
 * under an optional title, then handed to BitmapPrintAdapter through the system PrintManager. The
 * cached bitmaps are recycled and the cache is emptied while rendering, so the cache holds nothing
 * afterwards.
 */
package printing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.print.PrintManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.checkout5.ContextHolder
import app.module.ExtensionRegistry
import com.evtetra.cms.CmsDrawingCacheProvider
import com.evtetra.cms.CmsRecyclerDrawingCacheData
import app.resources4.DimenIds

class ContentPrinter(private val activity: AppCompatActivity,
                     private val extensionRegistry: ExtensionRegistry,
                     private val originalActivityContextHolder: ContextHolder) {

    private val margin = activity.resources.getDimension(DimenIds.print_margin)

    private fun renderBitmap(drawingCacheData: CmsRecyclerDrawingCacheData, additionalPrintingInfo: AdditionalPrintingInfo): Bitmap {
        var cumulativeHeight = drawingCacheData.contentHeight
        var yOffset = 0f

        // The title band is the margin plus 1.2 times the title text size, e.g. 16 + 20 × 1.2 = 40
        // pixels, and the title baseline sits at its bottom.
        additionalPrintingInfo.drawTitleSizeResId?.let {
            yOffset = margin + activity.resources.getDimension(it) * 1.2f

            cumulativeHeight += yOffset.toInt()
        }

        // Width follows the cached content; height adds the title band to the content height.
        val bitmap = Bitmap.createBitmap(drawingCacheData.contentWidth, cumulativeHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        canvas.drawColor(Color.WHITE)

        additionalPrintingInfo.drawTitleResId?.let {
            val title = activity.getString(it)
            val titleSize = activity.resources.getDimension(additionalPrintingInfo.drawTitleSizeResId!!) // use bang because drawTitleResId not null
            val color = ContextCompat.getColor(activity, additionalPrintingInfo.drawTitleColorResId!!) // use bang because drawTitleResId not null

            val paint = Paint().apply {
                this.color = color
                this.textSize = titleSize
            }

            canvas.drawText(title, margin, yOffset, paint)
        }

        // Stack the cached bitmaps one below the other, freeing each once drawn
        val bitmapMap = drawingCacheData.bitmapCache.snapshot().entries

        for (bitmapCacheEntry in bitmapMap) {
            val bitmapToDraw = bitmapCacheEntry.value

            bitmapToDraw?.let {
                canvas.drawBitmap(it, 0f, yOffset, null)

                yOffset += it.height

                it.recycle()
            }
        }

        drawingCacheData.bitmapCache.evictAll()

        return bitmap
    }

    fun print(additionalPrintingInfo: AdditionalPrintingInfo) {
        // Nothing is printed when no drawing cache data is available.
        val drawingCacheData = extensionRegistry.get(CmsDrawingCacheProvider::class.java).drawingCacheData ?: return
        val bitmap = renderBitmap(drawingCacheData, additionalPrintingInfo)

        val context = originalActivityContextHolder.context
        if (context != null) {
            val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val jobName = activity.getString(additionalPrintingInfo.printJobNameResId)
            // On success the adapter takes over the bitmap and recycles it when printing finishes.
            val printJob = printManager.print(jobName, BitmapPrintAdapter(activity, bitmap, jobName), null)

            if (printJob != null) {
                return
            }
        }

        // Reached when no context is held or no print job was created, so the bitmap is freed
        // here.
        bitmap.recycle()
    }

}
