/*
 * One Gson instance, created on first use and shared across the SDK.
 */
package com.ixrimex.tejarat_sdk.core.di

import com.google.gson.Gson

internal object AppModule {
    val gson: Gson by lazy { Gson() }
}
