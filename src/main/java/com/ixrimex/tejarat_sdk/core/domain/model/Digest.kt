package com.ixrimex.tejarat_sdk.core.domain.model

/**
 * The digest the server issued, with the certificate it was issued for.
 */
data class Digest(
    val digest: String,
    val certificate: String
)
