/*
 * Product event that carries a url string and a title string, both non-null.
 */
package app.productdetail.events

data class SizeGuideClick(
    val url: String,
    val title: String
) : ProductEvent()
