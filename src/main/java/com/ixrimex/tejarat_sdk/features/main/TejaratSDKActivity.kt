/*
 * Hosts the SDK's modal dialogs and reports an outcome back to whoever started the activity.
 * onCreate reads a transparent flag and a ModalType from the intent extras and, on a fresh start,
 * shows the matching dialog. setResultOk and setResultCancel set the result, with an optional
 * message or failure in the data intent, and then finish the activity.
 */
package com.ixrimex.tejarat_sdk.features.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixrimex.tejarat_sdk.core.configuration.SDKManager
import com.ixrimex.tejarat_sdk.core.domain.enums.ModalType
import com.ixrimex.tejarat_sdk.core.domain.model.EFailure
import com.ixrimex.tejarat_sdk.core.util.LocaleManager
import com.ixrimex.tejarat_sdk.features.install.InstallDastineDialog
import com.ixrimex.tejarat_sdk.features.open.OpenDastineDialog

internal class TejaratSDKActivity : AppCompatActivity() {
    /**
     * Wraps the base context with LocaleManager before super, so this activity's resources follow
     * that locale; a null context throws here.
     */
    override fun attachBaseContext(newBase: Context?) {
        val newContext = LocaleManager.setLocale(newBase!!)
        super.attachBaseContext(newContext)
    }

    /**
     * Both stay null until onCreate reads the intent extras.
     */
    private var isActivityTransparent: Boolean? = null
    private var modalType: ModalType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActivityTransparent =
            intent.getBooleanExtra(SDKManager.SDK_IS_ACTIVITY_TRANSPARENT_KEY, false)
        // From API 33 the typed overload is used, and older versions cast the untyped result; a
        // missing extra gives null either way.
        modalType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(SDKManager.SDK_MODAL_TYPE_KEY, ModalType::class.java)
            else
                intent.getSerializableExtra(SDKManager.SDK_MODAL_TYPE_KEY) as ModalType?


        if (isActivityTransparent == true && savedInstanceState == null) {
            // A dialog is shown only when the transparent flag is true and a modal type was
            // passed. Otherwise nothing is shown. A recreated activity gets its dialog back from
            // the fragment manager.
            modalType?.let {
                when (it) {
                    ModalType.INSTALL_DASTINE_APP -> {
                        InstallDastineDialog
                            .newInstance()
                            .show(supportFragmentManager, null)
                    }
                    ModalType.OPEN_DASTINE_APP -> {
                        OpenDastineDialog
                            .newInstance()
                            .show(supportFragmentManager, null)
                    }
                }
            }
        }
    }

    /**
     * A null or empty message gives a bare RESULT_OK with no data intent; for example, "" sets
     * RESULT_OK only.
     */
    internal fun setResultOk(message: String? = null) {
        if (message.isNullOrEmpty())
            setResult(RESULT_OK)
        else {
            val intent =
                Intent().apply {
                    putExtra(SDKManager.SDK_RESULT_OK_MESSAGE_KEY, message)
                }
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * With no failure the caller gets RESULT_CANCELED and no data; otherwise the failure travels
     * under SDK_RESULT_CANCELED_FAILURE_KEY.
     */
    internal fun setResultCancel(failure: EFailure? = null) {
        if (failure == null)
            setResult(RESULT_CANCELED)
        else {
            val intent =
                Intent().apply {
                    putExtra(SDKManager.SDK_RESULT_CANCELED_FAILURE_KEY, failure)
                }
            setResult(RESULT_CANCELED, intent)
        }
        finish()
    }
}
