/*
 * Builds the Retrofit ApiService for the CLM server. A single OkHttpClient, with equal connect,
 * read and write timeouts, is shared. Each read of apiService builds a new Retrofit from the base
 * URL saved at that moment, and the !! there throws if no base URL has been saved yet.
 */
package com.ixrimex.tejarat_sdk.core.data.network.di

import com.ixrimex.tejarat_sdk.core.data.di.LocalDataModule
import com.ixrimex.tejarat_sdk.core.data.network.service.ApiService
import com.ixrimex.tejarat_sdk.core.di.AppModule
import com.ixrimex.tejarat_sdk.core.util.Defaults
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object NetworkModule {

    /**
     * Lazy, so every rebuilt Retrofit reuses this one client and its connection pool instead of
     * making its own.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(Defaults.CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(Defaults.CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(Defaults.CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Built at the base URL saved at the time of each call, so a later initialize takes effect.
     */
    val apiService: ApiService
        get() = Retrofit.Builder()
            .baseUrl(LocalDataModule.networkPreferences.getBaseUrl()!!)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(AppModule.gson))
            .build()
            .create(ApiService::class.java)
}
