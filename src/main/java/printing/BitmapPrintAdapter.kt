/*
 * Renders one tall bitmap into a printable PDF, split into page-height slices. onLayout turns the
 * print attributes into page pixel sizes, a width-fitting scale and a page count, and creates a
 * fresh PrintedPdfDocument. onWrite then draws each requested page from its matching slice and
 * streams the document to the given descriptor. The layout fields and pdfDocument are shared
 * between the two calls, so onWrite depends on an earlier successful onLayout, and onFinish
 * recycles the bitmap.
 */
package printing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil

internal class BitmapPrintAdapter(private val context: Context, 
                                  originalBitmapToDraw: Bitmap, 
                                  private val documentName: String) 
    : PrintDocumentAdapter() {

    companion object {
        const val PAGES_PER_BATCH = 8
    }

    private var pageWidthPx: Int = 0
    private var pageHeightPx: Int = 0
    private var pageCount: Int = 0

    /**
     * Factor from bitmap pixels to page pixels, never above 1, so narrow bitmaps are not enlarged.
     */
    private var scale = 0f
    private val bitmap = originalBitmapToDraw
    private var pdfDocument: PrintedPdfDocument? = null

    private fun drawPage(page: PdfDocument.Page, pageOrdinalNumber: Int) {
        val canvas = page.canvas
        // Slice height in bitmap pixels; e.g. page height 1000 and scale 0.5 give 2000, so page 2
        // starts at 4000 and, on a 4500-pixel bitmap, its slice is cut to 500.
        val pageSliceHeight = (pageHeightPx / scale).toInt()
        val sourcePageSliceTop = pageOrdinalNumber * pageSliceHeight
        // The last slice only takes what is left of the bitmap
        val sourcePageSliceHeight = if (sourcePageSliceTop + pageSliceHeight > bitmap.height) bitmap.height - sourcePageSliceTop else pageSliceHeight
        val bitmapPage = Bitmap.createBitmap(bitmap,
                0,
                sourcePageSliceTop,
                bitmap.width,
                sourcePageSliceHeight)
        val widthScaled = (bitmapPage.width * scale).toInt()
        val heightScaled = (bitmapPage.height * scale).toInt()
        val scaledBitmapPage = Bitmap.createScaledBitmap(bitmapPage, widthScaled, heightScaled, true)
        // Centres the slice horizontally and pins it to the top of the page.
        canvas.drawBitmap(scaledBitmapPage, (canvas.width - widthScaled) / 2f, 0f, null)
    }

    private fun isPageInRange(pageRanges: Array<PageRange>, pageNumber: Int): Boolean {
        for (pageRange in pageRanges) {
            if (pageNumber >= pageRange.start && pageNumber <= pageRange.end) return true
        }
        return false
    }
    
    override fun onFinish() {
        super.onFinish()

        // Once printing ends the adapter no longer needs the bitmap it was handed, so it is
        // recycled here.
        bitmap.recycle()
        pdfDocument = null
    }

    override fun onLayout(oldAttributes: PrintAttributes,
                          newAttributes: PrintAttributes,
                          cancellationSignal: CancellationSignal?,
                          callback: LayoutResultCallback,
                          bundle: Bundle) {

        // Layout can run more than once; the previous document is closed before a new one is made
        // for the new attributes.
        pdfDocument?.close()
        pdfDocument = PrintedPdfDocument(context, newAttributes)

        if (cancellationSignal != null && cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()

            return
        }

        // Uses the smaller of the two resolutions; with no resolution dpi is 0, the page sizes
        // come out 0 and layout fails below.
        val dpi = newAttributes.resolution?.let {
            it.horizontalDpi.coerceAtMost(it.verticalDpi)
        } ?: 0

        newAttributes.mediaSize?.let {
            // Mils are thousandths of an inch, e.g. 8270 mils at 300 dpi give 2481 pixels.
            pageWidthPx = (it.widthMils * dpi) / 1000
            pageHeightPx = (it.heightMils * dpi) / 1000
        }

        if (pageWidthPx > 0 && pageHeightPx > 0) {
            scale = if (pageWidthPx > bitmap.width) 1f else (pageWidthPx.toFloat() / bitmap.getWidth())
            val unpaginatedHeight = (bitmap.height * scale).toInt()
            // e.g. a scaled height of 7000 on 3508-pixel pages gives ceil(1.995) = 2 pages;
            // anything that fits on one page gives 1.
            pageCount = if (pageHeightPx < unpaginatedHeight) ceil(unpaginatedHeight.toFloat() / pageHeightPx).toInt() else 1
        } else {
            callback.onLayoutFailed("Page count calculation failed.")

            return
        }

        val printDocumentInfo = PrintDocumentInfo.Builder("$documentName.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(pageCount)
                .build()

        // Passing true reports that the layout changed, so the pages are written again.
        callback.onLayoutFinished(printDocumentInfo, true)
    }

    override fun onWrite(pageRanges: Array<PageRange>,
                         parcelFileDescriptor: ParcelFileDescriptor,
                         cancellationSignal: CancellationSignal?,
                         callback: WriteResultCallback) {

        // Checks cancellation before each requested page, closing and dropping the document if the
        // job was cancelled.
        for (pageNumber in 0 until pageCount) {
            if (isPageInRange(pageRanges, pageNumber)) {
                if (null != cancellationSignal && cancellationSignal.isCanceled) {
                    callback.onWriteCancelled()
                    pdfDocument?.close()
                    pdfDocument = null

                    return
                }

                pdfDocument?.let { pdfDocument ->
                    val page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(pageWidthPx, pageHeightPx, pageNumber).create())

                    drawPage(page, pageNumber)

                    pdfDocument.finishPage(page)
                } ?: run {
                    callback.onWriteFailed("Hmm, something went wrong! Please try again.")

                    return
                }
            }

        }

        try {
            pdfDocument?.writeTo(FileOutputStream(parcelFileDescriptor.fileDescriptor))
        } catch (e: IOException) {
            callback.onWriteFailed(e.toString())

            return
        } finally {
            pdfDocument?.close()
            pdfDocument = null
        }

        callback.onWriteFinished(pageRanges)
    }

}
