package com.ixrimex.tejarat_sdk

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ixrimex.tejarat_sdk.core.configuration.SignPDFCallback
import com.ixrimex.tejarat_sdk.core.domain.model.EFailure
import com.ixrimex.tejarat_sdk.core.util.Defaults
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf

/** What signPDF reported: the success message or the EFailure, in order. */
class RecordingCallback : SignPDFCallback {
    val results = CopyOnWriteArrayList<Any>()

    override fun onSuccess(message: String) {
        results += message
    }

    override fun onFailure(failure: EFailure) {
        results += failure
    }
}

/** Runs the main looper's tasks until the condition holds: the socket and HTTP answers come from other threads. */
fun awaitOnMain(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

fun FragmentActivity.installSigner() =
    shadowOf(packageManager).installPackage(PackageInfo().apply { packageName = Defaults.DASTINE_APP_PACKAGE_NAME })
