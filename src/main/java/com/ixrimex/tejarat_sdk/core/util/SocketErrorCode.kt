/*
 * Maps error codes that arrive as strings to Persian messages for the user; the codes stay
 * private, so getErrorName is the only way in.
 */
package com.ixrimex.tejarat_sdk.core.util

object SocketErrorCode {
    private const val E_PIN_BLOCKED = "29"
    private const val E_CANCLED_BY_USER = "18"
    private const val E_NOT_AUTHENTICATED_RETRY_1 = "91"
    private const val E_NOT_AUTHENTICATED_RETRY_2 = "92"

    /**
     * Matching is by exact string, so padded, zero-prefixed or empty codes take the else branch
     * and get the generic fallback message.
     */
    fun getErrorName(errorCode: String): String {
        return when (errorCode) {
            E_NOT_AUTHENTICATED_RETRY_1 -> "رمز کاربری اشتباه است! در صورت وارد کردن رمز اشتباه، نیاز به رفع انسداد رمز کاربری خواهید داشت."
            E_NOT_AUTHENTICATED_RETRY_2 -> "رمز کاربری اشتباه است!  ۲ بار دیگر فرصت دارید."
            E_PIN_BLOCKED -> "رمز کاربری شما مسدود شده است. از اپلیکیشن امضای تجارت جهت رفع انسداد رمز کاربری اقدام فرمایید."
            E_CANCLED_BY_USER -> "عملیات کنسل شده است."
            else -> {
                "سرویس امضای تجارت در دسترس نیست.\nدقایقی دیگر مجدد اقدام فرمایید."
            }
        }

    }
}
