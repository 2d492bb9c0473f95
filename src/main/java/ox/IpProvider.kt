package ox

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Gives the device's own IP address, sent along with content and product requests.
 */
interface IpProvider {
    fun getIp(): String
}

/**
 * Reads the first IPv4 address of an interface that is up and not loopback; null when there is
 * none (no network), an empty string.
 */
class NetworkInterfaceIpProvider : IpProvider {
    override fun getIp(): String =
        runCatching {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress
        }.getOrNull().orEmpty()
}
