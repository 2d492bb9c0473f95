package auth

import java.util.regex.Pattern

// Shared matcher for strings made only of ASCII letters and digits
object AlphanumericValidator {
    /**
     * The matcher is a single shared instance; callers reset it with new input before matching,
     * and it is not safe for concurrent use.
     */
    val matcher = Pattern.compile("^[A-Za-z0-9]+$").matcher("")
}
