package com.ixrimex.tejarat_sdk.core.configuration

import com.ixrimex.tejarat_sdk.core.util.SocketErrorCode

/**
 * onFailure reaches the optional onError handler, while onSocketError reaches the callback.
 */
internal interface GetCertificateWebSocketListener : SignWebSocketListener {
    override fun onGetSelectedCertificate()

    fun onGetCertificate(certificate: String)

    fun onFailure(message: String)

    override fun onSocketError(message: String)

    /** WebSocketClient's events, as this listener takes them: the selected certificate is the result. */
    override fun onDigestApiCall(certificate: String) = onGetCertificate(certificate)

    override fun onSignApiCall(signedDigest: String) {}

    /** A refused connection means the signer's service is not running. */
    override fun onConnectionError() = onFailure(SocketErrorCode.getErrorName(""))
}
