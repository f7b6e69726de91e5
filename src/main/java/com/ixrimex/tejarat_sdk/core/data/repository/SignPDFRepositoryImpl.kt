/*
 * Runs the two server calls of PDF signing. getDigest sends the certificate and signature metadata
 * and returns the server's digest. sign sends the same metadata plus a digest that was signed
 * elsewhere, so the caller must run getDigest and sign its result first. Both methods wrap the
 * call in safeApiCall around checkApiResult and pass the error's exception on unchanged.
 */
package com.ixrimex.tejarat_sdk.core.data.repository

import com.ixrimex.tejarat_sdk.core.base.network.ApiResult
import com.ixrimex.tejarat_sdk.core.base.network.BaseNetworkHandler
import com.ixrimex.tejarat_sdk.core.base.network.safeApiCall
import com.ixrimex.tejarat_sdk.core.data.network.di.NetworkModule
import com.ixrimex.tejarat_sdk.core.data.network.model.request.DigestOrSignPDFRequest
import com.ixrimex.tejarat_sdk.core.domain.repository.SignPDFRepository
import com.ixrimex.tejarat_sdk.core.exception.Exceptions

internal class SignPDFRepositoryImpl : BaseNetworkHandler(), SignPDFRepository {

    override suspend fun getDigest(
        certificate: String,
        documentId: String,
        participantId: String,
        certificationLevel: Int,
        reason: String,
        location: String
    ): ApiResult<String> {
        // pdfSignType 2 marks the digest step; sign sends 3 to the same endpoint.
        val request = DigestOrSignPDFRequest(
            pdfSignType = 2,
            certificate = certificate,
            certificationLevel = certificationLevel,
            signatureReason = reason,
            signatureLocation = location
        )

        return when (val result = safeApiCall(call = { checkApiResult(NetworkModule.apiService.getDigest(documentId, participantId, request)) }, errorMessage = "pdfDigest error")) {
            is ApiResult.Success -> {
                val data = result.data
                // A success with a null body, a null digest or an empty digest becomes
                // Exceptions.Unknown, so callers never get an empty digest as Success.
                if (data != null && data.digest != null && data.digest.isNotEmpty()) {
                    ApiResult.Success(data.digest)
                } else {
                    ApiResult.Error(exception = Exceptions.Unknown)
                }
            }

            is ApiResult.Error -> ApiResult.Error(result.exception)
        }
    }

    override suspend fun sign(
        signerCertificate: String,
        documentId: String,
        participantId: String,
        certificationLevel: Int,
        reason: String,
        location: String,
        signedDigest: String
    ): ApiResult<Boolean> {
        val request = DigestOrSignPDFRequest(
            pdfSignType = 3,
            certificate = signerCertificate,
            certificationLevel = certificationLevel,
            signatureReason = reason,
            signatureLocation = location,
            signedDigest = signedDigest
        )

        // Any successful response counts as signed; the raw body is never read.
        return when (val result = safeApiCall(call = { checkApiResult(NetworkModule.apiService.signPDF(documentId, participantId, request)) }, errorMessage = "pdfSignature error")) {
            is ApiResult.Success -> {
                ApiResult.Success(true)
            }

            is ApiResult.Error -> ApiResult.Error(result.exception)
        }
    }
}
