package com.evtetra.common.utils

class ProductNumberUtils {
    companion object {
        /**
         * Returns the part of the input before its first space, or the input itself
         * when it is null, blank or has no space after the first character.
         */
        @JvmStatic
        fun getFirstWord(input: String?): String? {
            if (input == null || input.isBlank()) return input
            // For example "A123 large" gives "A123", while " A123" has its space at index 0 and is
            // returned whole.
            val firstSpaceIndex = input.indexOf(" ")
            return if (firstSpaceIndex > 0) input.substring(0, firstSpaceIndex) else input
        }
    }
}
