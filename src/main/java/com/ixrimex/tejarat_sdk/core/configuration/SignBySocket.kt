package com.ixrimex.tejarat_sdk.core.configuration

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ixrimex.tejarat_sdk.core.domain.enums.SignPDFErrorType
import com.ixrimex.tejarat_sdk.core.domain.model.EFailure
import com.ixrimex.tejarat_sdk.core.util.ESDKErrorCode
import com.ixrimex.tejarat_sdk.core.util.ESDKErrorDescription
import kotlinx.coroutines.launch

/**
 * Signs through the signer app's socket: select a certificate, get it, fetch its digest from the
 * server, have the signer sign the digest, then submit the signed digest.
 */
internal object SignBySocket {

    /**
     * One shared client: each sign replaces it and close() clears it.
     */
    private var socket: WebSocketClient? = null

    /**
     * Empty inputs fail before any socket opens. A refused connection calls onConnectionError.
     */
    fun sign(
        activity: FragmentActivity,
        documentId: String,
        participantId: String,
        certificationLevel: Int,
        reason: String,
        location: String,
        callback: SignPDFCallback,
        onConnectionError: () -> Unit
    ) {
        val emptyInput = when {
            documentId.isEmpty() -> SignPDFErrorType.E_SDK_EMPTY_DOCUMENT_ID
            participantId.isEmpty() -> SignPDFErrorType.E_SDK_EMPTY_PARTICIPANT_ID
            reason.isEmpty() -> SignPDFErrorType.E_SDK_EMPTY_REASON
            location.isEmpty() -> SignPDFErrorType.E_SDK_EMPTY_LOCATION
            else -> null
        }
        if (emptyInput != null) {
            callback.onFailure(EFailure(emptyInput.code, emptyInput.description))
            return
        }

        val onError = { error: SignPDFErrorType, details: String? ->
            callback.onFailure(EFailure(error.code, details ?: error.description))
        }

        close()
        socket = WebSocketClient(object : SignWebSocketListener {
            private lateinit var certificate: String

            // Socket events come on the socket's thread; the callback and the dialog run on the
            // main thread.
            private fun onMainThread(block: () -> Unit) {
                activity.lifecycleScope.launch { block() }
            }

            override fun onOpen() {
                socket?.selectCertificate()
            }

            override fun onConnectionError() = onMainThread(onConnectionError)

            override fun onGetSelectedCertificate() {
                socket?.getSelectedCertificate()
            }

            override fun onDigestApiCall(certificate: String) {
                SignPDFForDastine.getSignedDigest(
                    activity, certificate, documentId, participantId, certificationLevel, reason, location,
                    onSuccess = { digest ->
                        this.certificate = digest.certificate
                        socket?.sign(digest.digest)
                    },
                    onError = onError
                )
            }

            override fun onSignApiCall(signedDigest: String) {
                SignPDFForDastine.signBySignedDigest(
                    activity, signedDigest, certificate, documentId, participantId, certificationLevel, reason, location,
                    onSuccess = { callback.onSuccess(ESDKErrorDescription.E_SDK_D_SIGN_METHOD_SUCCESS) },
                    onError = onError
                )
            }

            override fun onSocketError(message: String) = onMainThread {
                callback.onFailure(EFailure(ESDKErrorCode.E_SDK_C_SIGN_PDF_SOCKET_ERROR, message))
            }
        })
        socket?.connect()
    }

    fun close() {
        socket?.disconnect()
        socket = null
    }
}
