/*
 * Pairs each sign-PDF failure with its code and its default text. SignBySocket reports that text
 * when an empty input is refused or when a failing step gives no details of its own.
 */
package com.ixrimex.tejarat_sdk.core.domain.enums

import com.ixrimex.tejarat_sdk.core.util.ESDKErrorCode
import com.ixrimex.tejarat_sdk.core.util.ESDKErrorDescription

/**
 * Sign-PDF failures: the code reported in EFailure, and the text used when no details come with it.
 */
enum class SignPDFErrorType(val code: Int, val description: String) {
    /**
     * SignBySocket checks the four empty-input entries in this order, so when several fields are
     * empty, the first one decides the failure. The tests expect codes 401 to 404 for them.
     */
    E_SDK_EMPTY_DOCUMENT_ID(
        ESDKErrorCode.E_SDK_C_SIGN_PDF_EMPTY_DOCUMENT_ID,
        ESDKErrorDescription.E_SDK_D_SIGN_PDF_EMPTY_DOCUMENT_ID
    ),
    E_SDK_EMPTY_PARTICIPANT_ID(
        ESDKErrorCode.E_SDK_C_SIGN_PDF_EMPTY_PARTICIPANT_ID,
        ESDKErrorDescription.E_SDK_D_SIGN_PDF_EMPTY_PARTICIPANT_ID
    ),
    E_SDK_EMPTY_REASON(
        ESDKErrorCode.E_SDK_C_SIGN_PDF_EMPTY_REASON,
        ESDKErrorDescription.E_SDK_D_SIGN_PDF_EMPTY_REASON
    ),
    E_SDK_EMPTY_LOCATION(
        ESDKErrorCode.E_SDK_C_SIGN_PDF_EMPTY_LOCATION,
        ESDKErrorDescription.E_SDK_D_SIGN_PDF_EMPTY_LOCATION
    ),
    /**
     * Uses the no-content API text rather than a text of its own.
     */
    E_SDK_EMPTY_DIGEST(
        ESDKErrorCode.E_SDK_C_SIGN_PDF_EMPTY_DIGEST,
        ESDKErrorDescription.E_SDK_D_API_NO_CONTENT_RESPONSE
    ),
    /**
     * This entry and E_SDK_UNHANDLED share the generic API error text, so only their codes tell
     * them apart.
     */
    E_SDK_API_SIGN_ERROR_OCCURRED(
        ESDKErrorCode.E_SDK_C_SIGN_PDF_API_SIGN_ERROR,
        ESDKErrorDescription.E_SDK_D_API_ERROR
    ),
    E_SDK_UNHANDLED(
        ESDKErrorCode.E_SDK_C_SIGN_PDF_E_SDK_UNHANDLED,
        ESDKErrorDescription.E_SDK_D_API_ERROR
    )
}
