/*
 * Declares the failure hook shared by SDK callback interfaces.
 */
package com.ixrimex.tejarat_sdk.core.configuration

import com.ixrimex.tejarat_sdk.core.domain.model.EFailure

interface BaseCallback {
    fun onFailure(failure: EFailure)
}
