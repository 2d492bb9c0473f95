/*
 * Contract for one string-to-string step; IDENTITY returns its input unchanged, for callers that
 * need no transformation.
 */
package app.checkout3

interface StringTransformer {
    fun transform(data: String): String

    companion object {
        @JvmField
        val IDENTITY: StringTransformer = object : StringTransformer {
            override fun transform(data: String): String {
                return data
            }
        }
    }
}
