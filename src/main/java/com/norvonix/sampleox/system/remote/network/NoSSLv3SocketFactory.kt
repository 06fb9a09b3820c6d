/*
 * Each createSocket overload hands its arguments to the delegate unchanged, then passes the new
 * socket through noSSLv3. Cipher suites are reported exactly as the delegate reports them, so only
 * the enabled protocol list differs from the delegate's sockets.
 */
package com.norvonix.sampleox.system.remote.network

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Wraps the default HTTPS socket factory and takes SSLv3 out of the enabled protocols of every
 * socket it creates, for old platforms that still enable it.
 */
class NoSSLv3SocketFactory(
    private val delegate: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * This overload layers TLS over the already connected socket s, and the result is filtered
     * like the others.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        noSSLv3(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        noSSLv3(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        noSSLv3(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        noSSLv3(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        noSSLv3(delegate.createSocket(address, port, localAddress, localPort))

    private fun noSSLv3(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Keeps the remaining protocols in their original order; for example ["SSLv3",
            // "TLSv1", "TLSv1.2"] becomes ["TLSv1", "TLSv1.2"]. A socket that is not an SSLSocket
            // is returned as is.
            socket.enabledProtocols = socket.enabledProtocols.filter { it != "SSLv3" }.toTypedArray()
        }
        return socket
    }
}
