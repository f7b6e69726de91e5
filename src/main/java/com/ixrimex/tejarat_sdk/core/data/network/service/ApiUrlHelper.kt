/*
 * Path prefix and version constants; ApiService paths spell these literally.
 */
package com.ixrimex.tejarat_sdk.core.data.network.service

object ApiUrlHelper {
    const val API_PREFIX = "API"
    const val VERSION = "V1"
}
