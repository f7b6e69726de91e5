/*
 * View binding for dialog_open_dastine. OpenDastineDialog passes its bind to BaseDialogFragment,
 * whose delegate calls it with the fragment's view. A root that is not a LinearLayout throws
 * ClassCastException.
 */
package com.ixrimex.tejarat_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixrimex.tejarat_sdk.R;
import com.ixrimex.tejarat_sdk.core.base.presentation.view.TwinButton;

/**
 * View binding of dialog_open_dastine.
 */
public final class DialogOpenDastineBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TwinButton twinButton;

    private DialogOpenDastineBinding(LinearLayout rootView, TwinButton twinButton) {
        this.rootView = rootView;
        this.twinButton = twinButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogOpenDastineBinding bind(View rootView) {
        return new DialogOpenDastineBinding((LinearLayout) rootView, rootView.findViewById(R.id.twin_button));
    }
}
