/*
 * Shared constants: a connection timeout in seconds, plus an external app's package name and
 * download address.
 */
package com.ixrimex.tejarat_sdk.core.util

object Defaults {
    const val CONNECTION_TIMEOUT_SECONDS = 60L
    const val DASTINE_APP_PACKAGE_NAME = "ir.tejaratsign.special.dastine"
    const val DASTINE_APP_DOWNLOAD_URL = "https://downloads.example/sign-app.apk"
}
