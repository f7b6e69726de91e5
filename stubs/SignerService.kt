/*
 * Stand-in for the signer app's (Dastine's) local service, for the tests: a WebSocket server on
 * 127.0.0.1:51356, the address WebSocketClient names. It answers the commands SocketConfigRequest
 * sends in the form SocketResponse reads. It makes its own RSA key pair: its certificate is the
 * Base64 of the public key, and it signs the data it is sent with SHA256withRSA.
 */
package com.ixrimex.tejarat_sdk.stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrimex.tejarat_sdk.core.data.enums.SocketCommand
import java.io.Closeable
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class SignerService : Closeable {

    val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()!!
    val certificate: String = Base64.getEncoder().encodeToString(keyPair.public.encoded)

    /** When set, the user cancels the certificate selection (the service's code "18"). */
    @Volatile
    var userCancels = false

    val opened = AtomicInteger()
    val closed = AtomicInteger()

    private val server = MockWebServer()

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            opened.incrementAndGet()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = JsonParser.parseString(text).asJsonObject
            val command = request["command"].asString
            val result = when (command) {
                SocketCommand.SELECT_CERTIFICATE_FROM_UI.command -> if (userCancels) "18" else "0"
                SocketCommand.GET_SELECTED_CERTIFICATE.command -> certificate
                SocketCommand.SIGN.command -> sign(request["data"].asString)
                else -> "-1"
            }
            webSocket.send(JsonObject().apply {
                addProperty("Result", result)
                addProperty("command", command)
            }.toString())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
            closed.incrementAndGet()
        }
    }

    fun start() = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(listener)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 51356)
    }

    private fun sign(data: String): String = Signature.getInstance("SHA256withRSA").run {
        initSign(keyPair.private)
        update(data.toByteArray())
        Base64.getEncoder().encodeToString(sign())
    }

    override fun close() = server.shutdown()
}
