package com.ixrimex.tejarat_sdk.core.data.local

import android.content.SharedPreferences

/**
 * Keeps the base URL of the CLM server that SDKManager.initialize was given.
 */
internal class NetworkPreferences(private val preferences: SharedPreferences) {

    fun saveBaseUrl(baseUrl: String) {
        preferences.edit().putString(BASE_URL_KEY, baseUrl).apply()
    }

    fun getBaseUrl(): String? = preferences.getString(BASE_URL_KEY, null)

    private companion object {
        const val BASE_URL_KEY = "BASE_URL"
    }
}
