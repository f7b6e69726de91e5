/*
 * Runs the two server-side halves of a PDF signature on the caller's lifecycle scope.
 * getSignedDigest asks the repository for a digest of the document for a certificate.
 * signBySignedDigest sends back that digest, once signed elsewhere, with the same document,
 * participant and signature settings. Both methods report through callbacks and wrap the
 * repository call in isLoading(true) and isLoading(false). Repository errors are mapped to
 * SignPDFErrorType values with fixed messages, except that remote data source errors keep their
 * own message.
 */
package com.ixrimex.tejarat_sdk.core.configuration

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ixrimex.tejarat_sdk.core.base.network.ApiResult
import com.ixrimex.tejarat_sdk.core.data.di.RepositoryModule
import com.ixrimex.tejarat_sdk.core.domain.enums.SignPDFErrorType
import com.ixrimex.tejarat_sdk.core.domain.model.Digest
import com.ixrimex.tejarat_sdk.core.exception.Exceptions

import kotlinx.coroutines.launch

internal object SignPDFForDastine {

    fun getSignedDigest(
        lifecycleOwner: LifecycleOwner,
        certificate: String,
        documentId: String,
        participantId: String,
        certificationLevel: Int,
        reason: String,
        location: String,
        onSuccess: (data: Digest) -> Unit,
        onError: (error: SignPDFErrorType, details: String?) -> Unit,
        isLoading: ((loading: Boolean) -> Unit)? = null,
    ) {

        // lifecycleScope runs on the main thread, so the callbacks run there too. A request that
        // is still running when the owner is destroyed is cancelled along with the scope.
        lifecycleOwner.lifecycleScope.launch {

            isLoading?.invoke(true)

            val digest = RepositoryModule.repository.getDigest(
                certificate = certificate,
                documentId = documentId,
                participantId = participantId,
                certificationLevel = certificationLevel,
                reason = reason,
                location = location,
            )

            when (digest) {
                is ApiResult.Success -> {
                    isLoading?.invoke(false)
                    // A success with null data ends after isLoading(false), and neither onSuccess
                    // nor onError is called. The Digest pairs the server data with the certificate
                    // that was passed in.
                    digest.data?.let { data ->
                        onSuccess.invoke(Digest(data, certificate))
                    }
                }

                is ApiResult.Error -> {
                    isLoading?.invoke(false)
                    // Both branches report E_SDK_UNHANDLED and differ only in the details text. A
                    // RemoteDataSourceException passes its own message, which may be null, and any
                    // other exception gets a fixed message.
                    when (val exception = digest.exception) {
                        is Exceptions.RemoteDataSourceException -> {
                            onError.invoke(SignPDFErrorType.E_SDK_UNHANDLED, exception.message)
                        }

                        else -> {
                            onError.invoke(
                                SignPDFErrorType.E_SDK_UNHANDLED,
                                "\u062f\u0631 \u0639\u0645\u0644\u06cc\u0627\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0627\u06cc\u062c\u0633\u062a \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a."
                            )
                        }
                    }
                }
            }
        }
    }

    fun signBySignedDigest(
        lifecycleOwner: LifecycleOwner,
        signedDigest: String,
        signerCertificate: String,
        documentId: String,
        participantId: String,
        certificationLevel: Int,
        reason: String,
        location: String,
        onSuccess: () -> Unit,
        onError: (error: SignPDFErrorType, details: String?) -> Unit,
        isLoading: ((loading: Boolean) -> Unit)? = null,
    ) {
        // This check runs on the caller's thread before any coroutine starts. An empty digest
        // therefore never triggers isLoading and never reaches the repository.
        if (signedDigest.isEmpty()) {
            onError.invoke(SignPDFErrorType.E_SDK_EMPTY_DIGEST, null)
            return
        }

        lifecycleOwner.lifecycleScope.launch {

            isLoading?.invoke(true)
            val signByDigest = RepositoryModule.repository.sign(
                signerCertificate = signerCertificate,
                documentId = documentId,
                participantId = participantId,
                certificationLevel = certificationLevel,
                reason = reason,
                location = location,
                signedDigest = signedDigest
            )

            // Every Error, whatever its exception, becomes E_SDK_API_SIGN_ERROR_OCCURRED with a
            // fixed message. The Success payload is not passed to the caller.
            when (signByDigest) {
                is ApiResult.Success -> {
                    isLoading?.invoke(false)
                    onSuccess.invoke()
                }

                is ApiResult.Error -> {
                    isLoading?.invoke(false)
                    onError.invoke(
                        SignPDFErrorType.E_SDK_API_SIGN_ERROR_OCCURRED,
                        "\u062f\u0631 \u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0645\u0636\u0627\u06cc \u0633\u0646\u062f \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a."
                    )
                }
            }

        }
    }
}
