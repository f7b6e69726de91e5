package com.ixrimex.tejarat_sdk.features.open

import com.ixrimex.tejarat_sdk.R
import com.ixrimex.tejarat_sdk.core.base.presentation.fragment.BaseDialogFragment
import com.ixrimex.tejarat_sdk.core.util.Defaults
import com.ixrimex.tejarat_sdk.databinding.DialogOpenDastineBinding

/**
 * Hosts the prompt to run the signer app, whose service is not answering. Both buttons end by
 * reporting a cancel and closing the host activity.
 */
internal class OpenDastineDialog :
    BaseDialogFragment<DialogOpenDastineBinding, OpenDastineViewModel>(
        R.layout.dialog_open_dastine,
        DialogOpenDastineBinding::bind,
        OpenDastineViewModel::class
    ) {
    companion object {

        fun newInstance(): OpenDastineDialog {
            return OpenDastineDialog()
        }
    }

    override fun initObservers() {}

    override fun onViewCreated() {
        setUpModal()
        binding.twinButton.setOnStrokeButtonClickListener {
            finish()
        }
        // Starts the signer app from its launch intent, then closes the flow as cancelled.
        binding.twinButton.setOnPrimaryButtonClickListener {
            requireActivity().packageManager
                .getLaunchIntentForPackage(Defaults.DASTINE_APP_PACKAGE_NAME)
                ?.let { requireActivity().startActivity(it) }
            finish()
        }
    }
}
