package com.ixrimex.tejarat_sdk.core.base.presentation.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ixrimex.tejarat_sdk.core.base.presentation.view_model.BaseViewModel
import com.ixrimex.tejarat_sdk.core.domain.model.EFailure
import com.ixrimex.tejarat_sdk.core.util.viewBinding
import com.ixrimex.tejarat_sdk.features.main.TejaratSDKActivity
import kotlin.reflect.KClass

/**
 * A dialog shown by TejaratSDKActivity from its layout, with its binding and view model.
 */
internal abstract class BaseDialogFragment<B : ViewBinding, VM : BaseViewModel>(
    @LayoutRes layoutId: Int,
    bindingFactory: (View) -> B,
    private val viewModelClass: KClass<VM>
) : DialogFragment(layoutId) {

    protected val binding by viewBinding(bindingFactory)

    protected val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass.java) }

    abstract fun onViewCreated()

    abstract fun initObservers()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        initObservers()
    }

    /**
     * Full width on a transparent window.
     */
    protected fun setUpModal() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps are blocked, so the dialog can only close through one of its
        // two buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Reports a cancel and closes the host activity.
     */
    protected fun finish() {
        setResultCancel()
        requireActivity().finish()
    }

    /**
     * TejaratSDKActivity returns RESULT_CANCELED, with the failure when there is one, and finishes.
     */
    protected fun setResultCancel(failure: EFailure? = null) {
        (activity as? TejaratSDKActivity)?.setResultCancel(failure)
    }
}
