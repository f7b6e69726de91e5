package com.ixrimex.tejarat_sdk.core.data.enums

/**
 * The signer service's commands; command is what goes on the wire and comes back in SocketResponse.
 */
enum class SocketCommand(val command: String) {
    SELECT_CERTIFICATE_FROM_UI("SelectCertificateFromUI"),
    GET_SELECTED_CERTIFICATE("GetSelectedCertificate"),
    SIGN("Sign")
}
