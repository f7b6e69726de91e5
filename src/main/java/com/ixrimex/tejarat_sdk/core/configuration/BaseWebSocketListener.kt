/*
 * Internal contract for being told a WebSocket connection has opened.
 */
package com.ixrimex.tejarat_sdk.core.configuration

internal interface BaseWebSocketListener {

    fun onOpen()

}
