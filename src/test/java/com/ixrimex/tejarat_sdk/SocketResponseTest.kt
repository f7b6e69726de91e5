/*
 * Checks that SocketResponse.isResultSuccess judges a result by the command it answers, and that a
 * missing command makes any result a failure.
 */
package com.ixrimex.tejarat_sdk

import com.ixrimex.tejarat_sdk.core.data.enums.SocketCommand
import com.ixrimex.tejarat_sdk.core.data.network.model.response.SocketResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class SocketResponseTest {

    /**
     * Passes the command's string, or null when no command is given, and leaves the third argument
     * null.
     */
    private fun success(result: Any?, command: SocketCommand?) =
        SocketResponse(result, command?.command, null).isResultSuccess()

    @Test
    fun eachCommandHasItsOwnSuccessRule() {
        val select = SocketCommand.SELECT_CERTIFICATE_FROM_UI
        val get = SocketCommand.GET_SELECTED_CERTIFICATE
        val sign = SocketCommand.SIGN
        // Verdicts pair with calls by position: a Double 0.0 is expected to fail for selection
        // where the string "0" passes.
        assertEquals(
            listOf(true, true, false, false, true, false, false, true, false, false),
            listOf(
                success("0", select), success("00", select), success("18", select), success(0.0, select),
                success("Y2VydA==", get), success("18", get), success("", get),
                success("c2lnbmVk", sign), success("not base64!", sign),
                success("0", null)
            )
        )
    }
}
