/*
 * Wraps one activity-result launcher that starts an activity and hands its ActivityResult to a
 * caller-supplied function. The Builder registers the launcher with the given registry under a
 * fixed key, callers launch through activityLauncher, and unregister releases the registration.
 */
package com.ixrimex.tejarat_sdk.features.main

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts

class IxrimexSdkLauncher private constructor(
    val activityLauncher: ActivityResultLauncher<Intent>,
) {

    class Builder(
        private val registry: ActivityResultRegistry,
        private val onActivityResult: (ActivityResult) -> Unit
    ) {
        fun build(): IxrimexSdkLauncher {
            val activityLauncher = registry.register(
                IXRIMEX_SDK_ACTIVITY_LAUNCHER_KEY,
                ActivityResultContracts.StartActivityForResult(),
                onActivityResult::invoke
            )
            return IxrimexSdkLauncher(activityLauncher)
        }
    }

    fun unregister() {
        activityLauncher.unregister()
    }

    companion object {
        private const val IXRIMEX_SDK_ACTIVITY_LAUNCHER_KEY =
            "IXRIMEX_SDK_ACTIVITY_LAUNCHER_KEY"
    }
}
