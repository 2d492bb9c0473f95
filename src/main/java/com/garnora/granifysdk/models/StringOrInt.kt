/*
 * Represents a value that is either text or an integer, serialized by a custom serializer;
 * toString prints the wrapped value itself.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.StringOrIntSerializer
import kotlinx.serialization.Serializable

@Serializable(with = StringOrIntSerializer::class)
sealed class StringOrInt {

    class StringWrapper(val string: String) : StringOrInt() {

        /**
         * Strings over 100 characters keep their first 100 plus "...", so a 150-character string
         * prints as 103 characters.
         */
        private fun abbreviated(): String = if (string.length > MAX_TO_STRING_LEN) {
            string.take(MAX_TO_STRING_LEN) + "..."
        } else {
            string
        }

        override fun toString(): String {
            return abbreviated()
        }

        private companion object {
            private const val MAX_TO_STRING_LEN = 100
        }
    }

    class IntWrapper(val int: Int) : StringOrInt() {
        override fun toString(): String {
            return int.toString()
        }
    }
}
