/*
 * Provides a default createId that returns a new random UUID string on each call.
 */
package json

import java.util.UUID

interface IdGenerator {
    fun createId(): String = generateUuid()

    private fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
