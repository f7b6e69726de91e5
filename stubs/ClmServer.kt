/*
 * Stand-in for the CLM server, for the tests: HTTP on a loopback port, serving ApiService's
 * PUT API/V1/CLM/Documents/{documentId}/Participants/{participantId}/Signature for the documents it
 * holds. pdfSignType 2 answers a digest, the Base64 SHA-256 of the request, and remembers it;
 * pdfSignType 3 verifies signedDigest with the certificate (a Base64 RSA public key) against the
 * digest it issued: 200 when it verifies, 400 with a message when not.
 */
package com.ixrimex.tejarat_sdk.stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.net.InetAddress
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class ClmServer(private vararg val documents: String) : Closeable {

    private val server = MockWebServer()
    private val digests = ConcurrentHashMap<String, String>()

    /** "documentId/participantId" of each signature that verified. */
    val signed: MutableSet<String> = ConcurrentHashMap.newKeySet()

    val baseUrl get() = server.url("/").toString()

    fun start() = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val match = PATH.matchEntire(request.path.orEmpty())
        if (request.method != "PUT" || match == null) return error(404, "No such endpoint")
        val (documentId, participantId) = match.destructured
        if (documentId !in documents) return error(404, "Document $documentId not found")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val key = "$documentId/$participantId"
        return when (body["pdfSignType"]?.asInt) {
            2 -> {
                val hash = MessageDigest.getInstance("SHA-256").digest("$key$body".toByteArray())
                val digest = Base64.getEncoder().encodeToString(hash)
                digests[key] = digest
                MockResponse().setBody(JsonObject().apply { addProperty("digest", digest) }.toString())
            }
            3 -> if (verifies(body, digests[key])) {
                signed += key
                MockResponse()
            } else {
                error(400, "Signature does not verify")
            }
            else -> error(400, "Unknown pdfSignType")
        }
    }

    private fun verifies(body: JsonObject, digest: String?) = digest != null && runCatching {
        val decoder = Base64.getDecoder()
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(decoder.decode(body["certificate"].asString)))
        Signature.getInstance("SHA256withRSA").run {
            initVerify(key)
            update(digest.toByteArray())
            verify(decoder.decode(body["signedDigest"].asString))
        }
    }.getOrDefault(false)

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setBody(message)

    override fun close() = server.shutdown()

    private companion object {
        val PATH = Regex("/API/V1/CLM/Documents/([^/]+)/Participants/([^/]+)/Signature")
    }
}
