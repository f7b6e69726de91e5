/*
 * Gson-parsed response body carrying a nullable digest string.
 */
package com.ixrimex.tejarat_sdk.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class DigestOrSignResponse(
    @SerializedName("digest")
    val digest: String?
)
