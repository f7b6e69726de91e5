/*
 * OpenDastineDialog's view model type, which adds no members to BaseViewModel.
 */
package com.ixrimex.tejarat_sdk.features.open

import com.ixrimex.tejarat_sdk.core.base.presentation.view_model.BaseViewModel

internal class OpenDastineViewModel : BaseViewModel()
