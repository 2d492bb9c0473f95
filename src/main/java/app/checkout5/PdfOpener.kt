/*
 * Opens a site-relative PDF path in an external viewer. The path is prefixed with websiteHost, and
 * a VIEW intent typed application/pdf is started; if no app can handle it, the error is logged and
 * a toast is shown.
 */
package app.checkout5

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.evtetra.cms.ArrayIds
import com.evtetra.common.di.ApplicationContext
import logging.Logger

class PdfOpener(
    private val websiteHost: String,
    @ApplicationContext private val context: Context
) {
    private fun buildUrl(path: String?): String? {
        // The host and path are joined with no separator added, and a null path makes openPdf do
        // nothing.
        return path?.let { websiteHost + path }
    }

    fun openPdf(url: String?) {
        Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.let { intent ->
            buildUrl(url)?.let { uri ->
                intent.setDataAndType(Uri.parse(uri), "application/pdf")

                try {
                    context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Logger.logError(ex, "No PDF reader installed")
                    Toast.makeText(context, ArrayIds.pdfReaderMissing, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
