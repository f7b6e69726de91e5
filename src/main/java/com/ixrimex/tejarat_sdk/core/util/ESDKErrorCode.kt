/*
 * Integer error codes that the SDK reports; their names line up by suffix with the messages in
 * ESDKErrorDescription, though nothing here links the two.
 */
package com.ixrimex.tejarat_sdk.core.util

/**
 * Declaration order is not numeric order; every value in this object is distinct, and a new code
 * must keep it that way.
 */
object ESDKErrorCode {
    const val E_SDK_C_DOCUMENT_SIGNED_ERROR = 408
    const val E_SDK_C_DOCUMENT_REJECTED_ERROR = 407

    const val E_SDK_C_PRIVATE_KEY_NOT_FOUND = 904
    const val E_SDK_C_NETWORK_CONNECTION = 906


    /**
     * This is the only negative value, so it cannot collide with any of the positive codes around
     * it.
     */
    const val E_SDK_C_SIGN_PDF_E_SDK_UNHANDLED = -10_000

    const val E_SDK_C_SIGN_PDF_EMPTY_DOCUMENT_ID = 401
    const val E_SDK_C_SIGN_PDF_EMPTY_PARTICIPANT_ID = 402
    const val E_SDK_C_SIGN_PDF_EMPTY_REASON = 403
    const val E_SDK_C_SIGN_PDF_EMPTY_LOCATION = 404
    const val E_SDK_C_SIGN_PDF_EMPTY_CERTIFICATE = 405
    const val E_SDK_C_SIGN_PDF_EMPTY_DIGEST = 406

    const val E_SDK_C_SIGN_PDF_API_DIGEST_ERROR = 410
    const val E_SDK_C_SIGN_PDF_RESULT_CANCELED = 412


    const val E_SDK_C_SIGN_PDF_UNKNOWN = 411

    const val E_SDK_C_SIGN_PDF_SOCKET_ERROR = 409
    const val E_SDK_C_SIGN_PDF_CERTIFICATE_EXPIRED = 414
    const val E_SDK_C_BIOMETRIC_NOT_SET = 601

    const val E_SDK_C_SIGN_PDF_BIOMETRIC_FAILED = 602
    const val E_SDK_C_SIGN_PDF_API_SIGN_ERROR = 413
}
