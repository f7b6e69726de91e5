/*
 * Exchanges JSON over a WebSocket with a local service at a fixed loopback address. It sends
 * certificate-selection, selected-certificate and signing requests built by SocketConfigRequest.
 * Each incoming text is parsed into a SocketResponse with the shared Gson instance and routed by
 * command to one SignWebSocketListener callback. The socket is a lateinit field, so connect must
 * run before any send method. A socket failure is reported first and then followed by a close.
 */
package com.ixrimex.tejarat_sdk.core.configuration

import com.ixrimex.tejarat_sdk.core.data.enums.SocketCommand
import com.ixrimex.tejarat_sdk.core.data.network.model.request.SocketConfigRequest
import com.ixrimex.tejarat_sdk.core.data.network.model.response.SocketResponse
import com.ixrimex.tejarat_sdk.core.di.AppModule
import com.ixrimex.tejarat_sdk.core.util.SocketErrorCode

import java.net.ConnectException

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class WebSocketClient(private val callback: SignWebSocketListener? = null) {

    companion object {
        private const val WEB_SOCKET_CLOSE_REASON = "SOCKET_DESTROYED"
        private const val SOCKET_URL = "ws://127.0.0.1:51356"
    }

    private lateinit var webSocket: WebSocket
    private var client: OkHttpClient? = null

    /**
     * The listener is built once per client and reused by every connect. OkHttp calls it on its
     * own threads, so the listener callbacks arrive off the main thread.
     */
    private val webSocketListener by lazy {
        object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                callback?.onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                AppModule.gson.let {
                    val socketResponse = it.fromJson(text, SocketResponse::class.java)
                    handleResponse(socketResponse)
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {

                // A ConnectException, for example when nothing is listening on the local port,
                // becomes onConnectionError. Every other failure gets onSocketError with a fixed
                // message.
                if (t is ConnectException) {
                    callback?.onConnectionError()
                } else {
                    callback?.onSocketError("\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0634\u0628\u06a9\u0647 \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u062f\u0642\u0627\u06cc\u0642\u06cc \u0628\u0639\u062f \u0645\u062c\u062f\u062f \u0627\u0642\u062f\u0627\u0645 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.")
                }

                disconnect()
            }
        }
    }

    private fun initWebSocket() {

        client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(SOCKET_URL).build()
        webSocket = client!!.newWebSocket(request, webSocketListener)
        client?.dispatcher?.executorService?.shutdown()
    }

    fun connect() {
        initWebSocket()
    }

    fun disconnect() {
        // The guard makes a disconnect before connect do nothing. Code 1000 is the WebSocket
        // normal-closure status.
        if (::webSocket.isInitialized) {
            webSocket.close(1000, WEB_SOCKET_CLOSE_REASON)
        }
    }

    fun selectCertificate() {

        val selectCertificateConfig = SocketConfigRequest.createSelectCertificateConfig()
        webSocket.send(selectCertificateConfig)
    }

    fun getSelectedCertificate() {

        val getSelectedCertificateConfig = SocketConfigRequest.createGetSelectedCertificateConfig()
        webSocket.send(getSelectedCertificateConfig)
    }

    fun sign(data: String) {

        val signConfig = SocketConfigRequest.createSignConfig(data)
        webSocket.send(signConfig)
    }

    private fun handleResponse(response: SocketResponse) {
        when {
            response.isResultSuccess() -> {
                when (response.command) {
                    SocketCommand.SELECT_CERTIFICATE_FROM_UI.command -> {
                        callback?.onGetSelectedCertificate()
                    }

                    SocketCommand.GET_SELECTED_CERTIFICATE.command -> {
                        val result = response.result

                        // Only a String result is forwarded as the certificate, and any other
                        // result triggers no callback. A success with a command not listed here
                        // also triggers no callback.
                        if (result != null && result is String) {
                            callback?.onDigestApiCall(result)
                        }
                    }

                    SocketCommand.SIGN.command -> {
                        val result = response.result
                        result?.toString()?.let { callback?.onSignApiCall(it) }
                    }
                }
            }

            else -> {
                // On a failed result, the result field is read as an error code string, and the
                // name that SocketErrorCode returns for it is passed on.
                val errorCode = SocketErrorCode.getErrorName(response.result as String)
                callback?.onSocketError(errorCode)
            }
        }
    }
}
