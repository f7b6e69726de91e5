/*
 * End-to-end tests of SDKManager.signPDF. Each test instance starts a SignerService and a
 * ClmServer, and tearDown disconnects the SDK before closing both. installSigner is called before
 * each flow expected to reach the socket. Further tests call the repository and SignPDFForDastine
 * directly to check the empty-digest and loading rules, and check that a later initialize
 * redirects signing to a new server.
 */
package com.ixrimex.tejarat_sdk

import androidx.fragment.app.FragmentActivity
import com.ixrimex.tejarat_sdk.core.base.network.ApiResult
import com.ixrimex.tejarat_sdk.core.configuration.SDKManager
import com.ixrimex.tejarat_sdk.core.configuration.SignPDFForDastine
import com.ixrimex.tejarat_sdk.core.data.di.RepositoryModule
import com.ixrimex.tejarat_sdk.core.domain.model.Digest
import com.ixrimex.tejarat_sdk.core.domain.model.EFailure
import com.ixrimex.tejarat_sdk.core.exception.Exceptions
import com.ixrimex.tejarat_sdk.core.util.Defaults
import com.ixrimex.tejarat_sdk.core.util.ESDKErrorCode
import com.ixrimex.tejarat_sdk.core.util.ESDKErrorDescription
import com.ixrimex.tejarat_sdk.core.util.SocketErrorCode
import com.ixrimex.tejarat_sdk.stubs.ClmServer
import com.ixrimex.tejarat_sdk.stubs.SignerService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignPDFTest {

    private val signer = SignerService().start()
    private val clm = ClmServer("doc-1").start()
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val callback = RecordingCallback()

    @After
    fun tearDown() {
        SDKManager.disconnect()
        signer.close()
        clm.close()
    }

    /**
     * initialize runs first, so the base URL is saved before signPDF needs it. The defaults are
     * valid, and each test blanks one of them to reach a check.
     */
    private fun signPDF(documentId: String = "doc-1", participantId: String = "p-1", reason: String = "approval", location: String = "Tehran") {
        SDKManager.initialize(host, clm.baseUrl)
        SDKManager.signPDF(host, documentId, participantId, 1, reason, location, host.activityResultRegistry, callback)
    }

    /**
     * single() also fails if more than one result arrived.
     */
    private fun awaitResult(): Any {
        awaitOnMain { callback.results.isNotEmpty() }
        return callback.results.single()
    }

    @Test
    fun signsWithTheSignerAndTheServer() {
        host.installSigner()
        signPDF()
        assertEquals(ESDKErrorDescription.E_SDK_D_SIGN_METHOD_SUCCESS, awaitResult())
        // ClmServer records each signed pair as document/participant, so exactly one signature
        // landed.
        assertEquals(setOf("doc-1/p-1"), clm.signed)
    }

    @Test
    fun refusesEmptyInputsBeforeAnySocket() {
        host.installSigner()
        // Each call blanks one field, so each fails on its own check and adds one failure.
        signPDF(documentId = "")
        signPDF(participantId = "")
        signPDF(reason = "")
        signPDF(location = "")
        assertEquals(
            listOf(
                EFailure(401, ESDKErrorDescription.E_SDK_D_SIGN_PDF_EMPTY_DOCUMENT_ID),
                EFailure(402, ESDKErrorDescription.E_SDK_D_SIGN_PDF_EMPTY_PARTICIPANT_ID),
                EFailure(403, ESDKErrorDescription.E_SDK_D_SIGN_PDF_EMPTY_REASON),
                EFailure(404, ESDKErrorDescription.E_SDK_D_SIGN_PDF_EMPTY_LOCATION)
            ),
            callback.results
        )
        // The service saw no connection at all.
        assertEquals(0, signer.opened.get())
    }

    @Test
    fun passesOnTheServersRefusal() {
        host.installSigner()
        // ClmServer accepts only doc-1, so the server's own error text comes back with the
        // unhandled code.
        signPDF(documentId = "doc-2")
        assertEquals(EFailure(ESDKErrorCode.E_SDK_C_SIGN_PDF_E_SDK_UNHANDLED, "Document doc-2 not found"), awaitResult())
        assertTrue(clm.signed.isEmpty())
    }

    @Test
    fun passesOnTheSignersRefusal() {
        host.installSigner()
        // The service refuses, so the socket error code comes back with the name SocketErrorCode
        // gives for "18".
        signer.userCancels = true
        signPDF()
        assertEquals(EFailure(ESDKErrorCode.E_SDK_C_SIGN_PDF_SOCKET_ERROR, SocketErrorCode.getErrorName("18")), awaitResult())
    }

    @Test
    fun disconnectClosesTheSocketAndDropsTheCallback() {
        host.installSigner()
        signPDF()
        awaitResult()
        SDKManager.disconnect()
        // disconnect closes the signer connection exactly once.
        awaitOnMain { signer.closed.get() == 1 }
        // disconnect also clears appContext, so reading it throws until the next initialize.
        assertThrows(NullPointerException::class.java) { SDKManager.appContext }

        // Without the signer app, signPDF waits on the install dialog's result: after disconnect
        // that result reaches no callback.
        shadowOf(host.packageManager).deletePackage(Defaults.DASTINE_APP_PACKAGE_NAME)
        signPDF()
        val dialog = shadowOf(host).nextStartedActivityForResult
        SDKManager.disconnect()
        shadowOf(host).receiveResult(dialog.intent, FragmentActivity.RESULT_CANCELED, null)
        // The cancel delivered after disconnect adds nothing, so only the earlier success remains.
        assertEquals(1, callback.results.size)
    }

    @Test
    fun takesAnEmptyDigestAsAnError() {
        // A server that answers with an empty digest: the repository returns Exceptions.Unknown
        // rather than a Success.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"digest":""}"""))
            SDKManager.initialize(host, server.url("/").toString())
            // Called directly with a certificate string, without any socket.
            val digest = runBlocking { RepositoryModule.repository.getDigest("Y2VydA==", "doc-1", "p-1", 1, "approval", "Tehran") }
            assertEquals(ApiResult.Error(Exceptions.Unknown), digest)
        }
    }

    @Test
    fun switchesLoadingOffOnceTheDigestArrives() {
        SDKManager.initialize(host, clm.baseUrl)
        val loading = mutableListOf<Boolean>()
        val digests = mutableListOf<Digest>()
        // getSignedDigest alone: isLoading reports true when the call starts and false once the
        // digest arrives.
        SignPDFForDastine.getSignedDigest(
            host, "Y2VydA==", "doc-1", "p-1", 1, "approval", "Tehran",
            onSuccess = { digests += it }, onError = { _, _ -> }, isLoading = { loading += it }
        )
        awaitOnMain { digests.isNotEmpty() }
        // No other loading changes happen.
        assertEquals(listOf(true, false), loading)
    }

    @Test
    fun signsAtTheBaseUrlOfTheLastInitialize() {
        host.installSigner()
        signPDF()
        awaitResult()
        ClmServer("doc-1").start().use { other ->
            SDKManager.initialize(host, other.baseUrl)
            SDKManager.signPDF(host, "doc-1", "p-2", 1, "approval", "Tehran", host.activityResultRegistry, callback)
            awaitOnMain { callback.results.size == 2 }
            assertEquals(setOf("doc-1/p-2"), other.signed)
            // The first server keeps only its earlier signature.
            assertEquals(setOf("doc-1/p-1"), clm.signed)
        }
    }
}
