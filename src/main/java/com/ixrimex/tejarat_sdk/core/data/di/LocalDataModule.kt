package com.ixrimex.tejarat_sdk.core.data.di

import android.content.Context
import com.ixrimex.tejarat_sdk.core.configuration.SDKManager
import com.ixrimex.tejarat_sdk.core.data.local.NetworkPreferences

internal object LocalDataModule {

    private const val NETWORK_PREFERENCES_NAME = "ixrimex_sdk_network"

    /**
     * Read through SDKManager.appContext, so it throws until initialize or signPDF sets the context.
     */
    val networkPreferences: NetworkPreferences
        get() = NetworkPreferences(
            SDKManager.appContext.getSharedPreferences(NETWORK_PREFERENCES_NAME, Context.MODE_PRIVATE)
        )
}
