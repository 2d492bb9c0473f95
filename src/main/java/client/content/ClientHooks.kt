package client.content

/**
 * Process-wide singletons, so every caller shares these same hook instances.
 */
object ClientHooks {
    val beforeRequestHooks = ht0.a_2<et0.c_2>()
    val afterRequestHooks = ht0.a_2<et0.c_2>()
    val responseTypeHooks = ht0.a_2<ft0.c_2>()
    val failureHooks = ht0.a_2<ResponseException>()
    val responseHooks = ht0.a_2<ft0.c_2>()
}
