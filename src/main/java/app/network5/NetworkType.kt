package app.network5

/** The kind of network the device currently has. */
enum class NetworkType {
    /**
     * NONE means no usable active network; OTHER means connected over an unlisted transport.
     */
    WIFI, CELLULAR, ETHERNET, OTHER, NONE
}
