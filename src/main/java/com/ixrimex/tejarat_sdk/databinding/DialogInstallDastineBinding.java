/*
 * View binding for dialog_install_dastine. It casts the given root to LinearLayout and looks up
 * the TwinButton with id twin_button. A root of another type throws ClassCastException.
 */
package com.ixrimex.tejarat_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixrimex.tejarat_sdk.R;
import com.ixrimex.tejarat_sdk.core.base.presentation.view.TwinButton;

/**
 * View binding of dialog_install_dastine.
 */
public final class DialogInstallDastineBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TwinButton twinButton;

    private DialogInstallDastineBinding(LinearLayout rootView, TwinButton twinButton) {
        this.rootView = rootView;
        this.twinButton = twinButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInstallDastineBinding bind(View rootView) {
        // bind inflates nothing: it only wraps a view already built from that layout.
        return new DialogInstallDastineBinding((LinearLayout) rootView, rootView.findViewById(R.id.twin_button));
    }
}
