/*
 * Four cardinality values that Gson reads from JSON by constant name.
 */
package app.product3

import com.google.gson.annotations.SerializedName

/**
 * JSON carries the SerializedName value, not code.
 */
enum class Cardinality(private val code: String) {
    @SerializedName(value = "C111")
    C111("C1:1:1"),
    @SerializedName(value = "C11N")
    C11N("C1:1:N"),
    @SerializedName(value = "C1N1")
    C1N1("C1:N:1"),
    @SerializedName(value = "C1NN")
    C1NN("C1:N:N"),
    ;
}
