/*
 * Drives the dialog branch of SDKManager.signPDF under Robolectric. signPDF launches
 * TejaratSDKActivity for a result through the host's registry. The test builds that activity from
 * the launched intent, presses one dialog button, and feeds the activity's result back to the
 * host. Each test then checks what the dialog started and what reached the callback.
 * SDKManager.disconnect runs after every test.
 */
package com.ixrimex.tejarat_sdk

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixrimex.tejarat_sdk.core.configuration.SDKManager
import com.ixrimex.tejarat_sdk.core.domain.model.EFailure
import com.ixrimex.tejarat_sdk.core.util.Defaults
import com.ixrimex.tejarat_sdk.core.util.ESDKErrorDescription
import com.ixrimex.tejarat_sdk.features.main.TejaratSDKActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogTest {

    /**
     * The calling activity. Its activityResultRegistry is handed to signPDF, so both the launch
     * and the returned result pass through it.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Records each success message and each failure in the order they arrive.
     */
    private val callback = RecordingCallback()
    /**
     * What every dialog button should produce: code 412 with the cancel text.
     */
    private val cancelled = EFailure(412, ESDKErrorDescription.E_SDK_D_RESULT_CANCELED)

    @After
    fun tearDown() = SDKManager.disconnect()

    /** Calls signPDF and returns the intent it launched for TejaratSDKActivity. */
    private fun signPDF(): Intent {
        SDKManager.initialize(host, "http://127.0.0.1/")
        SDKManager.signPDF(host, "doc-1", "p-1", 1, "approval", "Tehran", host.activityResultRegistry, callback)
        // The launch is not immediate, so the test waits until a start for result has been
        // recorded.
        awaitOnMain { shadowOf(host).peekNextStartedActivityForResult() != null }
        shadowOf(host).nextStartedActivity
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    /** Shows the launched dialog, clicks one of its buttons, and passes the activity's result back to the host. */
    private fun click(launched: Intent, buttonId: Int, text: Int): Activity {
        // Builds the SDK activity from the exact intent signPDF launched, so it reads the same
        // modal-type and transparency extras.
        val activity = Robolectric.buildActivity(TejaratSDKActivity::class.java, launched).setup().get()
        // single() fails unless the dialog is the activity's only fragment.
        val dialog = (activity.supportFragmentManager.fragments.single() as DialogFragment).requireDialog()
        val button = dialog.findViewById<Button>(buttonId)!!
        // The button label shows which dialog was chosen: download for install, run for open.
        assertEquals(activity.getString(text), button.text.toString())
        button.performClick()
        assertTrue(activity.isFinishing)
        // Passes the activity's result code and data back to the host's launcher, which is what
        // calls the callback.
        shadowOf(host).receiveResult(launched, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        return activity
    }

    @Test
    fun installDialogOpensTheDownloadLink() {
        // Nothing registers the signer app here, so the install dialog appears. Its primary button
        // starts an activity for the download URL, and the flow still ends as a cancel.
        val activity = click(signPDF(), R.id.primary_button, R.string.ixrimex_sdk_button_download)
        assertEquals(Uri.parse(Defaults.DASTINE_APP_DOWNLOAD_URL), shadowOf(activity).nextStartedActivity.data)
        assertEquals(listOf(cancelled), callback.results)
    }

    @Test
    fun openDialogRunsTheSigner() {
        // Installed, with a launcher activity, but its service is not running.
        val signer = ComponentName(Defaults.DASTINE_APP_PACKAGE_NAME, "signer.Main")
        // getLaunchIntentForPackage finds only an activity with a MAIN/LAUNCHER filter, so both
        // the activity and that filter are registered.
        shadowOf(host.packageManager).apply {
            addActivityIfNotPresent(signer)
            addIntentFilterForActivity(signer, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = click(signPDF(), R.id.primary_button, R.string.ixrimex_sdk_button_run)
        // The primary button starts the signer's launcher activity, and then the flow still ends
        // as a cancel.
        assertEquals(signer, shadowOf(activity).nextStartedActivity.component)
        assertEquals(listOf(cancelled), callback.results)
    }

    @Test
    fun closeButtonOnlyCancels() {
        val activity = click(signPDF(), R.id.stroke_button, R.string.ixrimex_sdk_button_close)
        // The close button starts nothing on its own.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(cancelled), callback.results)
    }

    @Test
    fun passesOnTheActivityResult() {
        val launched = signPDF()
        val failure = EFailure(409, "refused")
        // Four results go to the same launch. RESULT_OK with a message yields that message, and
        // RESULT_CANCELED with a failure yields that failure. RESULT_OK without data and
        // RESULT_FIRST_USER yield nothing, so exactly two entries are recorded.
        shadowOf(host).receiveResult(launched, Activity.RESULT_OK, Intent().putExtra(SDKManager.SDK_RESULT_OK_MESSAGE_KEY, "signed"))
        shadowOf(host).receiveResult(launched, Activity.RESULT_OK, null)
        shadowOf(host).receiveResult(launched, Activity.RESULT_FIRST_USER, null)
        shadowOf(host).receiveResult(launched, Activity.RESULT_CANCELED, Intent().putExtra(SDKManager.SDK_RESULT_CANCELED_FAILURE_KEY, failure))
        assertEquals(listOf("signed", failure), callback.results)
    }
}
