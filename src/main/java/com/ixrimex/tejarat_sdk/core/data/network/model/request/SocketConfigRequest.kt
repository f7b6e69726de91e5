/*
 * Turns each SocketCommand into the JSON text sent to the signer service. The three factories
 * differ only in the command and in SIGN's payload.
 */
package com.ixrimex.tejarat_sdk.core.data.network.model.request

import com.google.gson.annotations.SerializedName
import com.ixrimex.tejarat_sdk.core.data.enums.SocketCommand
import com.ixrimex.tejarat_sdk.core.di.AppModule

/**
 * A message to the signer service: the command, and for SIGN the data to sign.
 */
data class SocketConfigRequest(
    @SerializedName("command") val command: String,
    @SerializedName("data") val data: String? = null
) {
    companion object {
        fun createSelectCertificateConfig(): String =
            toJson(SocketCommand.SELECT_CERTIFICATE_FROM_UI)

        fun createGetSelectedCertificateConfig(): String =
            toJson(SocketCommand.GET_SELECTED_CERTIFICATE)

        fun createSignConfig(data: String): String = toJson(SocketCommand.SIGN, data)

        /**
         * data stays null for the two certificate commands. Gson leaves null fields out by
         * default, so those messages carry only "command", while SIGN adds "data".
         */
        private fun toJson(command: SocketCommand, data: String? = null): String =
            AppModule.gson.toJson(SocketConfigRequest(command.command, data))
    }
}
