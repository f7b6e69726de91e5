/*
 * Supplies one SignPDFRepositoryImpl, created on first use and then shared by every caller.
 */
package com.ixrimex.tejarat_sdk.core.data.di

import com.ixrimex.tejarat_sdk.core.data.repository.SignPDFRepositoryImpl
import com.ixrimex.tejarat_sdk.core.domain.repository.SignPDFRepository

internal object RepositoryModule {
    val repository: SignPDFRepository by lazy { SignPDFRepositoryImpl() }
}
