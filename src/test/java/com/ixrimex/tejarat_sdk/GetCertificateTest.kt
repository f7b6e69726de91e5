/*
 * Tests GetCertificateBySocket.selectAndGet against a local SignerService. With the service
 * running, the selected certificate reaches the callback on the main looper, and a user's cancel
 * arrives as an error name. With no service, only the connection-error handler is called. The
 * record lists are CopyOnWriteArrayLists because they may be written from a thread other than the
 * test's.
 */
package com.ixrimex.tejarat_sdk

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ixrimex.tejarat_sdk.core.configuration.GetCertificateBySocket
import com.ixrimex.tejarat_sdk.core.configuration.GetCertificateCallback
import com.ixrimex.tejarat_sdk.core.domain.model.EFailure
import com.ixrimex.tejarat_sdk.core.util.SocketErrorCode
import com.ixrimex.tejarat_sdk.stubs.SignerService
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetCertificateTest {

    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Stays null in a test that never starts the service, so tearDown closes it only when present.
     */
    private var signer: SignerService? = null
    /**
     * Each onGetCertificate call, as certificate, error message and installed flag.
     */
    private val certificates = CopyOnWriteArrayList<Triple<String?, String?, Boolean?>>()
    /**
     * For each callback, whether it ran on the main looper.
     */
    private val onMainThread = CopyOnWriteArrayList<Boolean>()
    /**
     * Messages passed to the connection-error handler.
     */
    private val errors = CopyOnWriteArrayList<String>()

    private val callback = object : GetCertificateCallback {
        override fun onGetCertificate(certificate: String?, errorMessage: String?, isDastineInstalled: Boolean?) {
            certificates += Triple(certificate, errorMessage, isDastineInstalled)
            onMainThread += Looper.myLooper() == Looper.getMainLooper()
        }

        override fun onFailure(failure: EFailure) {}
    }

    @After
    fun tearDown() {
        GetCertificateBySocket.close()
        signer?.close()
    }

    private fun selectAndGet() {
        GetCertificateBySocket.selectAndGet(host, callback) { errors += it }
        // Waits for either outcome, so the test without a service also returns.
        awaitOnMain { certificates.isNotEmpty() || errors.isNotEmpty() }
    }

    @Test
    fun getsTheSelectedCertificateOnTheMainThread() {
        val signer = SignerService().start().also { signer = it }
        selectAndGet()
        // Exactly one callback arrives, with the service's certificate, no error message, and true
        // as the installed flag.
        assertEquals(listOf(Triple(signer.certificate, null, true)), certificates)
        assertEquals(listOf(true), onMainThread)
        GetCertificateBySocket.close()
        // Closing the client shows up as exactly one close on the service side.
        awaitOnMain { signer.closed.get() == 1 }
    }

    @Test
    fun passesOnTheUsersCancel() {
        signer = SignerService().start().apply { userCancels = true }
        selectAndGet()
        // The service's cancel arrives as a null certificate with the name SocketErrorCode gives
        // for "18".
        assertEquals(listOf(Triple(null, SocketErrorCode.getErrorName("18"), true)), certificates)
    }

    @Test
    fun reportsAServiceThatIsNotRunning() {
        // No service is started, so the connection fails.
        selectAndGet()
        // The handler gets exactly one non-empty message, and the callback gets nothing.
        assertTrue(errors.single().isNotEmpty())
        assertTrue(certificates.isEmpty())
    }
}
