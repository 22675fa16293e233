/*
 * Creates sockets whose send buffer is set to the one size given at construction. Every
 * createSocket overload builds a plain Socket with the same arguments and passes it through
 * applyBufferSize. The constructor logs a warning naming the platform default it replaces.
 */
package com.zoho.backstage.util

import android.util.Log
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.SocketFactory

/**
 * Socket factory that applies a fixed SO_SNDBUF size to every socket it creates.
 */
class SendBufferSocketFactory(sendBufferSize: Int) : SocketFactory() {

    private val sendBufferSize: Int

    /**
     * Reads the default from a throwaway, unconnected socket that use closes; an IOException there
     * is ignored, so construction still succeeds.
     */
    init {
        this.sendBufferSize = sendBufferSize
        try {
            Socket().use { s ->
                val msg = String.format("Changing SO_SNDBUF on new sockets from %d to %d.",
                        s.sendBufferSize, sendBufferSize)
                Log.w(TAG, msg)
            }
        } catch (ignore: IOException) {
        }

    }

    @Throws(IOException::class)
    override fun createSocket(): Socket {
        return applyBufferSize(Socket())
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int): Socket {
        // Socket(host, port) connects before returning, so here the size is applied to an already
        // connected socket.
        return applyBufferSize(Socket(host, port))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return applyBufferSize(Socket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return applyBufferSize(Socket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return applyBufferSize(Socket(address, port, localAddress, localPort))
    }

    @Throws(IOException::class)
    private fun applyBufferSize(socket: Socket): Socket {
        // Java rejects a zero or negative size with IllegalArgumentException; a SocketException
        // propagates to the caller.
        socket.sendBufferSize = this.sendBufferSize
        return socket
    }

    companion object {
        private val TAG = "bh"
    }
}
