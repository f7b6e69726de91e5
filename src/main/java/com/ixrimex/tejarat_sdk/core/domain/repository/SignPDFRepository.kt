package com.ixrimex.tejarat_sdk.core.domain.repository

import com.ixrimex.tejarat_sdk.core.base.network.ApiResult

/**
 * The CLM server's two signing steps: the digest for a certificate, then the signed digest.
 */
internal interface SignPDFRepository {

    suspend fun getDigest(
        certificate: String,
        documentId: String,
        participantId: String,
        certificationLevel: Int,
        reason: String,
        location: String
    ): ApiResult<String>

    suspend fun sign(
        signerCertificate: String,
        documentId: String,
        participantId: String,
        certificationLevel: Int,
        reason: String,
        location: String,
        signedDigest: String
    ): ApiResult<Boolean>
}
