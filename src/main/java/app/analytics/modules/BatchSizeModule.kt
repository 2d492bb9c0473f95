/*
 * Supplies a fixed batch size: size() returns 8 on every call.
 */
package app.analytics.modules

class BatchSizeModule {
    fun size(): Int = 8
}
