package com.ixrimex.tejarat_sdk.core.configuration

/**
 * Result of SDKManager.signPDF: the success message, or a failure through BaseCallback.
 */
interface SignPDFCallback : BaseCallback {
    fun onSuccess(message: String)
}
