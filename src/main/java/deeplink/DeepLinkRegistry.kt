package deeplink

/**
 * Since get never returns null, use containsKey to test whether a key is registered.
 */
class DeepLinkRegistry : HashMap<String, DeepLinkHandler>() {

    // Unknown keys resolve to the no-op handler instead of null
    override fun get(key: String): DeepLinkHandler {
        return super.get(key) ?: DeepLinkHandler.EMPTY
    }
}
