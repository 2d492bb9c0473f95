/*
 * Builds a string by formatting a string resource with two arguments and then appending a suffix.
 * Chained setters each return the same builder, and build works after any subset of them because
 * every field starts with a default.
 */
package messages

import android.content.Context
import app.resources4.ResourceIds
import com.evtetra.common.di.ApplicationContext

class StringResourceBuilder(@ApplicationContext private val context: Context) {
    private var firstArg: String = ""
    private var secondArg: String = ""
    private var suffix: String  = ""
    /**
     * Starts as the default format; only useAltFormat changes it, and nothing switches it back.
     */
    private var resId: Int = ResourceIds.default_format

    fun useAltFormat(): StringResourceBuilder {
        this.resId = ResourceIds.alt_format
        return this
    }

    fun withSuffix(suffix: String?): StringResourceBuilder {
        this.suffix = suffix ?: ""
        return this
    }

    fun withFirstArg(arg: String?): StringResourceBuilder {
        // Null arguments become empty strings, so build never passes null to getString.
        this.firstArg = arg ?: ""
        return this
    }

    fun withSecondArg(arg: String?): StringResourceBuilder {
        this.secondArg = arg ?: ""
        return this
    }

    fun build(): String {
        // The suffix is appended after formatting, so it is never given to the resource as a
        // format argument.
        return "${context.getString(resId, firstArg, secondArg)}$suffix"
    }
}
