/*
 * Holds a web view URL and title for an info icon, both empty by default. defaultData is a shared
 * default instance.
 */
package app.checkout11

data class ShowInfoEventData(
    val infoIconWebViewUrl: String = "",
    val infoIconUrlWebViewTitle: String = "",
) {
    companion object {
        @JvmField
        val defaultData = ShowInfoEventData()
    }
}
