/*
 * Inflates a layout with two buttons and a loading indicator into this LinearLayout. The button
 * texts and the indicator's visibility are read once from the XML attributes at construction.
 * After that, callers only attach a click action to each button.
 */
package com.ixrimex.tejarat_sdk.core.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.ixrimex.tejarat_sdk.R

/**
 * A stroke button beside a primary one, with a loading indicator. The texts and the indicator's
 * visibility come from the TwinButton attributes.
 */
internal class TwinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val strokeButton: Button
    private val primaryButton: Button

    init {
        inflate(context, R.layout.custom_view_twin_button, this)
        // The !! means a layout without these ids fails here, at construction, rather than at the
        // first click.
        strokeButton = findViewById<Button>(R.id.stroke_button)!!
        primaryButton = findViewById<Button>(R.id.primary_button)!!
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TwinButton)
        strokeButton.text = attributes.getString(R.styleable.TwinButton_stroke_button_text)
        primaryButton.text = attributes.getString(R.styleable.TwinButton_primary_button_text)
        // The attribute holds a View visibility constant. When it is absent, the indicator starts
        // GONE.
        findViewById<ProgressBar>(R.id.loading)!!.visibility =
            attributes.getInt(R.styleable.TwinButton_primary_button_loading_visibility, View.GONE)
        // The TypedArray is recycled as soon as all three values are read, and it must not be used
        // after this.
        attributes.recycle()
    }

    /**
     * Wraps a plain function as the click listener. A later call replaces the earlier listener.
     */
    fun setOnStrokeButtonClickListener(listener: () -> Unit) {
        strokeButton.setOnClickListener { listener() }
    }

    fun setOnPrimaryButtonClickListener(listener: () -> Unit) {
        primaryButton.setOnClickListener { listener() }
    }
}
