/*
 * Shows a modal dialog that offers to install another app: the stroke button only closes it, and
 * the primary button opens Defaults.DASTINE_APP_DOWNLOAD_URL with an ACTION_VIEW intent and then
 * closes. The base class receives the layout, the binding factory and the view model class, so the
 * dialog itself only wires up button clicks.
 */
package com.ixrimex.tejarat_sdk.features.install

import android.content.Intent
import android.net.Uri

import com.ixrimex.tejarat_sdk.R
import com.ixrimex.tejarat_sdk.core.base.presentation.fragment.BaseDialogFragment
import com.ixrimex.tejarat_sdk.core.util.Defaults
import com.ixrimex.tejarat_sdk.databinding.DialogInstallDastineBinding

internal class InstallDastineDialog :
    BaseDialogFragment<DialogInstallDastineBinding, InstallDastineViewModel>(
        R.layout.dialog_install_dastine,
        DialogInstallDastineBinding::bind,
        InstallDastineViewModel::class
    ) {
    companion object {

        fun newInstance(): InstallDastineDialog {
            return InstallDastineDialog()
        }
    }

    /**
     * Nothing to observe, because the paired view model holds no state.
     */
    override fun initObservers() {}

    override fun onViewCreated() {
        setUpModal()
        binding.twinButton.setOnStrokeButtonClickListener {
            finish()
        }
        // The view intent is started from the host activity, and the dialog closes straight after.
        binding.twinButton.setOnPrimaryButtonClickListener {
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(Defaults.DASTINE_APP_DOWNLOAD_URL)
                )
            )
            finish()
        }
    }
}
