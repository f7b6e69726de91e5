package com.ixrimex.tejarat_sdk.core.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * pdfSignType 2 asks for the digest; 3 submits signedDigest.
 */
data class DigestOrSignPDFRequest(
    @SerializedName("pdfSignType") val pdfSignType: Int,
    @SerializedName("certificate") val certificate: String,
    @SerializedName("certificationLevel") val certificationLevel: Int,
    @SerializedName("signatureReason") val signatureReason: String,
    @SerializedName("signatureLocation") val signatureLocation: String,
    @SerializedName("signedDigest") val signedDigest: String? = null
)
