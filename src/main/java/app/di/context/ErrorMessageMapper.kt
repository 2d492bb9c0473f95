/*
 * Turns backend error codes into localized messages. A fixed table pairs each code string with a
 * string resource id, and a lookup resolves that id through the application context.
 */
package app.di.context

import android.content.Context
import app.resources4.ResourceIds
import com.evtetra.common.di.ApplicationContext

class ErrorMessageMapper(@ApplicationContext private val context: Context) {

    /**
     * mapOf keeps insertion order, so keys iterate as 60001, then 70001 through 70025. Matching is
     * exact string equality, so a code with padding or a leading zero finds nothing.
     */
    private val errorMessages =
        mapOf(
            "60001" to ResourceIds.stringCode60001,
            "70001" to ResourceIds.stringCode70001,
            "70002" to ResourceIds.stringCode70002,
            "70003" to ResourceIds.stringCode70003,
            "70004" to ResourceIds.stringCode70004,
            "70005" to ResourceIds.stringCode70005,
            "70006" to ResourceIds.stringCode70006,
            "70007" to ResourceIds.stringCode70007,
            "70008" to ResourceIds.stringCode70008,
            "70009" to ResourceIds.stringCode70009,
            "70010" to ResourceIds.stringCode70010,
            "70011" to ResourceIds.stringCode70011,
            "70012" to ResourceIds.stringCode70012,
            "70013" to ResourceIds.stringCode70013,
            "70014" to ResourceIds.stringCode70014,
            "70015" to ResourceIds.stringCode70015,
            "70016" to ResourceIds.stringCode70016,
            "70017" to ResourceIds.stringCode70017,
            "70018" to ResourceIds.stringCode70018,
            "70019" to ResourceIds.stringCode70019,
            "70020" to ResourceIds.stringCode70020,
            "70021" to ResourceIds.stringCode70021,
            "70022" to ResourceIds.stringCode70022,
            "70023" to ResourceIds.stringCode70023,
            "70024" to ResourceIds.stringCode70024,
            "70025" to ResourceIds.stringCode70025
        )

    /**
     * Returns the code strings, which are the map's keys, not resource ids.
     */
    val errorMessageStringRes get() = errorMessages.keys
    /**
     * For example, 70003 yields getString of stringCode70003, while an unknown code such as 99999
     * yields an empty string instead of null.
     */
    fun lookupMessage(errorCode: String) = errorMessages[errorCode]?.let(context::getString).orEmpty()
}
