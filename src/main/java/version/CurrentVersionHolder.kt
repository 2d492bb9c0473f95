/*
 * Parses the JVM's java.version property on first use and caches the resulting Version.
 */
package version

private val lazyVersion by lazy {
    val jvmVersion = System.getProperty("java.version")
    Version.parse(jvmVersion)
}

fun getCurrentVersion() = lazyVersion
