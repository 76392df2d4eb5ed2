// Stand-in for the native ssr tunnel, which would read the VPN interface's packets and carry them to
// the server with the profile's cipher, protocol and obfuscation. This one only checks and keeps its
// settings and whether it runs: it carries no packets, so its byte counts stay 0.
package ssr

class Tunnel(
    val host: String,
    val port: Int,
    val method: String,
    val password: String,
    val protocol: String,
    val protocolParam: String,
    val obfs: String,
    val obfsParam: String,
    val route: String
) {
    var isRunning = false
        private set
    var fd = -1
        private set

    /** Bytes sent and received through the tunnel so far. */
    val txBytes: Long get() = 0
    val rxBytes: Long get() = 0

    /** Starts on the VPN interface [fd] (-1: no interface, nothing to read). */
    fun start(fd: Int) {
        require(host.isNotBlank()) { "no server host" }
        require(port in 1..65535) { "bad server port $port" }
        this.fd = fd
        isRunning = true
    }

    fun stop() {
        isRunning = false
        fd = -1
    }
}
