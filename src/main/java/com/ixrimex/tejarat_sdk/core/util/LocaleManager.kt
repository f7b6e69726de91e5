/*
 * Forces the Persian locale by switching the process default and returning a new context whose
 * resources and layout direction follow it.
 */
package com.ixrimex.tejarat_sdk.core.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleManager {
    fun setLocale(context: Context): Context {
        return updateResources(context)
    }

    private fun updateResources(
        context: Context,
        locale: Locale = Locale("fa")
    ): Context {
        // This is process-wide, so locale-sensitive formatting anywhere in the app also turns
        // Persian.
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
