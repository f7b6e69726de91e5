/*
 * Callbacks that WebSocketClient raises for connection failures, socket errors and each successful
 * certificate or signing step.
 */
package com.ixrimex.tejarat_sdk.core.configuration

internal interface SignWebSocketListener : BaseWebSocketListener {

    fun onConnectionError()

    fun onGetSelectedCertificate()

    fun onDigestApiCall(certificate: String)

    fun onSignApiCall(signedDigest: String)

    fun onSocketError(message: String)

}
