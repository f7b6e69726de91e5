package com.ixrimex.tejarat_sdk.core.configuration

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentActivity
import com.ixrimex.tejarat_sdk.core.common.extension.isDastineInstalled
import com.ixrimex.tejarat_sdk.core.common.extension.showInstallDastineDialog
import com.ixrimex.tejarat_sdk.core.common.extension.showOpenDastineDialog
import com.ixrimex.tejarat_sdk.core.data.di.LocalDataModule
import com.ixrimex.tejarat_sdk.core.domain.model.EFailure
import com.ixrimex.tejarat_sdk.core.util.ESDKErrorDescription
import com.ixrimex.tejarat_sdk.features.main.IxrimexSdkLauncher
import java.net.HttpURLConnection

object SDKManager {

    const val SDK_MODAL_TYPE_KEY = "SDK_MODAL_TYPE_KEY"
    const val SDK_IS_ACTIVITY_TRANSPARENT_KEY = "SDK_IS_ACTIVITY_TRANSPARENT_KEY"
    const val SDK_RESULT_OK_MESSAGE_KEY = "SDK_RESULT_OK_MESSAGE_KEY"
    const val SDK_RESULT_CANCELED_FAILURE_KEY = "SDK_RESULT_CANCELED_FAILURE_KEY"

    private var _context: Context? = null
    /**
     * Throws NullPointerException until initialize or signPDF sets the context, and again after
     * disconnect.
     */
    internal val appContext: Context get() = _context!!

    private const val isCloseDastine = false

    private var launcher: IxrimexSdkLauncher? = null

    /**
     * Initializing required global objects
     * First, set the global context of the application
     * Then, set the base url of our servers into network preferences
     */
    @JvmStatic
    fun initialize(fragmentActivity: FragmentActivity, baseUrl: String) {
        // The application context, not the activity, is held until disconnect clears it.
        _context = fragmentActivity.applicationContext
        LocalDataModule.networkPreferences.saveBaseUrl(baseUrl)
    }

    /**
     * Signing PDF document through WebSocket
     * @param activity the context of running activity
     * @param callback The callback to return sign result or error to Fragment or Activity
     */
    @JvmStatic
    fun signPDF(
        activity: FragmentActivity,
        documentId: String,
        participantId: String,
        certificationLevel: Int,
        reason: String,
        location: String,
        registry: ActivityResultRegistry,
        callback: SignPDFCallback
    ) {
        _context = activity.applicationContext

        // Each call builds a new launcher that replaces the previous one, and its result goes to
        // this call's callback.
        launcher = IxrimexSdkLauncher.Builder(registry) { result ->
            onSignPDFActivityResult(result, callback)
        }.build()

        // If Dastine is not installed,
        // Show an appropriate modal to force the user to take action
        if (!activity.isDastineInstalled()) {
            // Without Dastine no socket is opened: only the install dialog is shown, and callback
            // gets its result through the launcher.
            launcher?.activityLauncher?.let { activityLauncher ->
                activityLauncher.showInstallDastineDialog(activity)
            }
            return
        }

        SignBySocket.sign(
            activity,
            documentId,
            participantId,
            certificationLevel,
            reason,
            location,
            callback
        ) {
            launcher?.activityLauncher?.let { activityLauncher ->
                activityLauncher.showOpenDastineDialog(activity)
            }
        }
    }

    private fun onSignPDFActivityResult(result: ActivityResult, signCallback: SignPDFCallback) {
        // Result codes other than OK and CANCELED produce no callback.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // An OK result without the message extra produces no callback either.
                result.data?.getStringExtra(SDK_RESULT_OK_MESSAGE_KEY)?.let { data ->
                    signCallback.onSuccess(data)
                }
            }

            Activity.RESULT_CANCELED -> {
                val failure = result.data?.let {
                    // The typed getParcelableExtra exists from API 33 on, so older versions use
                    // the deprecated form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra(SDK_RESULT_CANCELED_FAILURE_KEY, EFailure::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra<EFailure>(SDK_RESULT_CANCELED_FAILURE_KEY)
                    }
                }
                // A cancel without a failure extra still reports a failure, with status 412.
                failure?.let { signCallback.onFailure(it) }
                    ?: signCallback.onFailure(
                        EFailure(
                            statusCode = HttpURLConnection.HTTP_PRECON_FAILED,
                            statusMessage = ESDKErrorDescription.E_SDK_D_RESULT_CANCELED
                        )
                    )
            }
        }
    }

    /** Disconnecting Dastine Socket **/
    @JvmStatic
    fun disconnect() {
        // Unregisters before dropping the launcher, and appContext throws from here until the next
        // initialize or signPDF.
        launcher?.unregister()
        launcher = null
        _context = null
        SignBySocket.close()
    }
}
