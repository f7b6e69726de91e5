/*
 * Models a Gson-parsed socket message whose untyped result is judged successful according to the
 * command it answers.
 */
package com.ixrimex.tejarat_sdk.core.data.network.model.response

import com.ixrimex.tejarat_sdk.core.common.extension.isValidBase64
import com.ixrimex.tejarat_sdk.core.data.enums.SocketCommand
import com.google.gson.annotations.SerializedName

data class SocketResponse(
    @SerializedName("Result") val result: Any?,
    @SerializedName("command") val command: String?,
    @SerializedName("tab") val tab: Int?
) {
    /**
     * Certificate selection succeeds only on the string "0" or "00"; fetching the selected
     * certificate or signing needs a non-empty string that passes isValidBase64. Any other
     * command, a non-string result or null yields false.
     */
    fun isResultSuccess(): Boolean {
        if (command == SocketCommand.SELECT_CERTIFICATE_FROM_UI.command) {
            if (result is String) return (result == "0" || result == "00")
        } else if (command == SocketCommand.GET_SELECTED_CERTIFICATE.command) {
            if (result is String && result.isNotEmpty() && result.isValidBase64()) return true
        } else if (command == SocketCommand.SIGN.command) {
            if (result is String && result.isNotEmpty() && result.isValidBase64()) return true
        }
        return false
    }
}
