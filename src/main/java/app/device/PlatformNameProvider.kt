/*
 * JvmName lets Java call this as PlatformNameProvider.create(), which builds a new
 * AndroidPlatformName on each call.
 */
@file:JvmName("PlatformNameProvider")

package app.device

fun create(): PlatformName {
    return AndroidPlatformName()
}
