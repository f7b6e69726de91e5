/*
 * Receives a certificate or an error message, plus a Dastine-installed flag.
 */
package com.ixrimex.tejarat_sdk.core.configuration

interface GetCertificateCallback : BaseCallback {
    fun onGetCertificate(certificate: String?, errorMessage: String?, isDastineInstalled: Boolean?)
}
