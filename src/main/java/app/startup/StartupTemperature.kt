/*
 * Startup temperature levels, cold, warm and hot, each carrying its lowercase string value.
 */
package app.startup

enum class StartupTemperature(val value: String) {
    COLD("cold"),
    WARM("warm"),
    HOT("hot");
}
