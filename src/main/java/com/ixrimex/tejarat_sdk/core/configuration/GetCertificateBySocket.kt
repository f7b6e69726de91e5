/*
 * Fetches the selected certificate over a WebSocket and hands it to a GetCertificateCallback.
 * selectAndGet replaces any earlier client, then connects one whose listener answers the open
 * event with selectCertificate and the selected-certificate event with getSelectedCertificate;
 * close disconnects and clears it.
 */
package com.ixrimex.tejarat_sdk.core.configuration

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GetCertificateBySocket {

    /**
     * One shared client: each selectAndGet closes and replaces it, and close() clears it.
     */
    private var socket: WebSocketClient? = null

    /**
     * Function to create a WebSocket connection and attempt certificate selection.
     */
    fun selectAndGet(
        lifecycleOwner: LifecycleOwner,
        getCertificateCallback: GetCertificateCallback,
        onError: ((String) -> Unit)? = null
    ) {
        val listener = object : GetCertificateWebSocketListener {
            override fun onOpen() {
                socket?.selectCertificate()
            }

            override fun onGetSelectedCertificate() {
                socket?.getSelectedCertificate()
            }

            override fun onGetCertificate(certificate: String) {
                // Posted on the main thread via the owner's lifecycle scope, so nothing is
                // delivered once that owner is destroyed.
                lifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        getCertificateCallback.onGetCertificate(certificate, null, true)
                    }
                }
            }

            override fun onFailure(message: String) {
                onError?.invoke(message)
            }

            override fun onSocketError(message: String) {
                // Socket errors reach the callback directly, on whichever thread raised them, with
                // a null certificate.
                getCertificateCallback.onGetCertificate(null, message, true)
            }
        }
        close()
        socket = WebSocketClient(listener)
        socket?.connect()
    }

    fun close() {
        socket?.disconnect()
        socket = null
    }
}
