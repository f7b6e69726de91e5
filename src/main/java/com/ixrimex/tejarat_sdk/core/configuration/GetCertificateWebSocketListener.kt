package com.ixrimex.tejarat_sdk.core.configuration

/**
 * onFailure reaches the optional onError handler, while onSocketError reaches the callback.
 */
internal interface GetCertificateWebSocketListener : BaseWebSocketListener {
    fun onGetSelectedCertificate()

    fun onGetCertificate(certificate: String)

    fun onFailure(message: String)

    fun onSocketError(message: String)
}
