package com.ixrimex.tejarat_sdk.core.exception

sealed class Exceptions(message: String? = null) : Exception(message) {

    /** The server answered with an error; the message is what it said. */
    class RemoteDataSourceException(message: String) : Exceptions(message)

    /** The call succeeded but brought nothing usable. */
    object Unknown : Exceptions()
}
