/*
 * Turns a bulleted string marked with "<li>" into plain text lines, each prefixed with the
 * bullet_point string resource.
 */
package app.productinfo.di

import android.content.Context
import com.evtetra.R
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class BulletTextExtractor(
    @ApplicationContext private val context: Context
) {
    fun extractBulletText(bullets: String?): String {

        if (bullets.isNullOrEmpty()) {
            return ""
        }

        // A string that starts with "<li>" yields an empty first piece, and the loop below drops
        // empty pieces.
        val tempList = bullets.split("<li>")
        val cleanedList = mutableListOf<String>()

        tempList.forEach { bulletText ->
            if (bulletText.isNotEmpty()) {
                cleanedList.add(bulletText)
            }
        }

        var sb = StringBuilder()
        val bulletSymbol = context.getString(R.string.bullet_point)
        cleanedList.forEach { bulletText ->
            sb.append(bulletSymbol)
            sb.append(" ")
            // For example, "<li> Soft &quot;cotton&quot;\n<li>Blue" becomes "<bullet> Soft
            // \"cotton\"\n<bullet> Blue\n", where <bullet> is the bullet_point resource text;
            // newlines inside a piece are removed, joining its lines.
            sb.append(bulletText.trim().replace("\n", "").replace("&quot;", "\""))
            sb.append("\n")
        }

        return sb.toString()
    }
}
