/*
 * Common parent of the SDK's view models; BaseDialogFragment requires it.
 */
package com.ixrimex.tejarat_sdk.core.base.presentation.view_model

import androidx.lifecycle.ViewModel

internal abstract class BaseViewModel : ViewModel()
