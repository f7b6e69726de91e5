/*
 * Helpers around the signer app. They check whether it is installed, launch TejaratSDKActivity for
 * a result with the install or open prompt, and test whether a string is padded standard Base64.
 */
package com.ixrimex.tejarat_sdk.core.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import com.ixrimex.tejarat_sdk.core.configuration.SDKManager
import com.ixrimex.tejarat_sdk.core.domain.enums.ModalType
import com.ixrimex.tejarat_sdk.core.util.Defaults
import com.ixrimex.tejarat_sdk.features.main.TejaratSDKActivity

/**
 * Asking for a package the PackageManager does not know throws NameNotFoundException, which counts
 * as not installed. Flags 0 ask for no extra package details.
 */
internal fun Context.isDastineInstalled(): Boolean =
    try {
        packageManager.getPackageInfo(Defaults.DASTINE_APP_PACKAGE_NAME, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

/**
 * The prompt's outcome comes back to this launcher's own result callback.
 */
internal fun ActivityResultLauncher<Intent>.showInstallDastineDialog(activity: Activity) =
    showDialog(activity, ModalType.INSTALL_DASTINE_APP)

internal fun ActivityResultLauncher<Intent>.showOpenDastineDialog(activity: Activity) =
    showDialog(activity, ModalType.OPEN_DASTINE_APP)

/**
 * Starts TejaratSDKActivity, transparent, with the dialog to show; its result comes back to this
 * launcher.
 */
private fun ActivityResultLauncher<Intent>.showDialog(activity: Activity, modalType: ModalType) =
    launch(
        Intent(activity, TejaratSDKActivity::class.java)
            .putExtra(SDKManager.SDK_MODAL_TYPE_KEY, modalType)
            .putExtra(SDKManager.SDK_IS_ACTIVITY_TRANSPARENT_KEY, true)
    )

/** Padded standard Base64: whole groups of four, '=' only at the end. */
private val BASE64 = Regex("(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?")

/**
 * Matches the whole string: "abcd" and "ab==" pass, while "abc" and "a===" fail. Characters
 * outside A-Z, a-z, 0-9, '+' and '/' also fail, so URL-safe Base64 does not pass.
 */
internal fun String.isValidBase64(): Boolean = BASE64.matches(this)
