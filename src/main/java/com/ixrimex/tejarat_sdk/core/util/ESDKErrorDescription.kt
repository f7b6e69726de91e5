/*
 * Persian user-facing texts for SDK failures and a few successes, each a compile-time constant;
 * most pair by suffix with a code in ESDKErrorCode.
 */
package com.ixrimex.tejarat_sdk.core.util

object ESDKErrorDescription {
    const val E_SDK_D_NOT_CALL_INITIALIZATION = "ولیدیشن فیلد ها مشکل دارد"
    const val E_SDK_D_PRIVATE_KEY_NOT_FOUND = "جفت کلید یافت نشد"
    const val E_SDK_D_BIOMETRIC_NOT_SET = "برای امضای دیجیتال نیاز به بیومتریک خواهید داشت."
    const val E_SDK_D_RESULT_CANCELED = "عملیات لغو شده است"
    const val E_SDK_D_API_ERROR = "در ارتباط با سرور مشکلی بوجود آمده است"
    const val E_SDK_D_API_NO_CONTENT_RESPONSE = "ریسپانس یافت نشد"
    const val E_SDK_D_INITIALIZE_GET_TOKEN_FAILURE = "در دریافت توکن دسترسی مشکلی بوجود آمده است"

    /**
     * These three report success rather than failure and have no matching entries in
     * ESDKErrorCode.
     */
    const val E_SDK_D_ENROLL_METHOD_SUCCESS = "گواهی صادر شد"
    const val E_SDK_D_REVOKE_USER_CERTIFICATE_METHOD_SUCCESS = "گواهی باطل شد"
    const val E_SDK_D_SIGN_METHOD_SUCCESS = "سند امضا شد"

    const val E_SDK_D_DOCUMENT_REJECTED_ERROR = "سند به دلیل ریجکت شدن قابلیت امضا ندارد"
    const val E_SDK_D_DOCUMENT_SIGNED_ERROR = "سند به دلیل ساین شدن قابلیت امضا ندارد"
    /**
     * The word ending these texts contains a zero-width non-joiner, so exact comparison against
     * retyped text can fail.
     */
    const val E_SDK_D_EMPTY_PHONE_NUMBER = "شماره موبایل معتبر نمی‌باشد"
    const val E_SDK_D_EMPTY_NATIONAL_CODE = "کد ملی معتبر نمی‌باشد"

    /**
     * These mix English field names into right-to-left Persian, so display order depends on
     * bidirectional text handling.
     */
    const val E_SDK_D_SIGN_PDF_EMPTY_DOCUMENT_ID = "document id معتبر نمی‌باشد"
    const val E_SDK_D_SIGN_PDF_EMPTY_PARTICIPANT_ID = "participant id معتبر نمی‌باشد"
    const val E_SDK_D_SIGN_PDF_EMPTY_REASON = "reason معتبر نمی‌باشد"
    const val E_SDK_D_SIGN_PDF_EMPTY_LOCATION = "location معتبر نمی‌باشد"
    const val E_SDK_D_SIGN_PDF_EMPTY_CERTIFICATE = "گواهی یافت نشد"
    const val E_SDK_D_SIGN_PDF_BIOMETRIC_FAILED = "بیومتریک انجام نشد"
}
