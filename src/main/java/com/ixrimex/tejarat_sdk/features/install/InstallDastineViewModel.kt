/*
 * Empty view model that only fills the view model slot of InstallDastineDialog.
 */
package com.ixrimex.tejarat_sdk.features.install

import com.ixrimex.tejarat_sdk.core.base.presentation.view_model.BaseViewModel

internal class InstallDastineViewModel : BaseViewModel()
