/*
 * Retrofit interface for the document signature endpoint, which the repository calls in two steps:
 * first to get a digest, then to send the signed digest.
 */
package com.ixrimex.tejarat_sdk.core.data.network.service

import com.ixrimex.tejarat_sdk.core.data.network.model.request.DigestOrSignPDFRequest
import com.ixrimex.tejarat_sdk.core.data.network.model.response.DigestOrSignResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiService {
    @PUT("API/V1/CLM/Documents/{documentId}/Participants/{participantId}/Signature")
    suspend fun getDigest(
        @Path("documentId") documentId: String,
        @Path("participantId") participantId: String,
        @Body request: DigestOrSignPDFRequest
    ): Response<DigestOrSignResponse>


    /**
     * Same URL and HTTP method as getDigest, so only the request body tells the two calls apart;
     * the response body comes back raw instead of parsed.
     */
    @PUT("API/V1/CLM/Documents/{documentId}/Participants/{participantId}/Signature")
    suspend fun signPDF(
        @Path("documentId") documentId: String,
        @Path("participantId") participantId: String,
        @Body request: DigestOrSignPDFRequest
    ): Response<ResponseBody>
}
