/*
 * Settings row that inflates its layout into itself, fills its icon and title from XML attributes,
 * and hides the divider of the last visible row in its group. It reruns that check on attach and
 * on each visibility change, and needs a LinearLayout parent holding only SettingButton children.
 */
package com.cyvelin.core.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.core.view.isVisible

import com.cyvelin.cashier.gen.R

import extensions.hide

import com.cyvelin.cashier.gen.databinding.SettingButtonBinding

class SettingButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    var binding: SettingButtonBinding? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.setting_button, this)
        binding = SettingButtonBinding.bind(view)
        // A missing startIcon reads as 0, which leaves no image; a missing title reads as 0, which
        // getString cannot resolve.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SettingButton, 0, 0).apply {
            try {
                val drawableId = getResourceId(R.styleable.SettingButton_startIcon, 0)
                val titleId = getResourceId(R.styleable.SettingButton_title, 0)
                binding?.run {
                    startIcon.setImageResource(drawableId)
                    title.text = context.getString(titleId)
                }
            } finally {
                // Releases the TypedArray even if reading fails.
                recycle()
            }
        }
    }

    // Hides the divider of the last visible button in the parent group (the first child if none is visible).
    fun updateDividerVisibility() {
        try {
            with((parent as LinearLayout)) {
                val children = children.toList()
                // indexOfLast gives -1 when nothing is visible, so it is coerced to 0; with
                // children [visible, visible, gone] the index is 1.
                val lastIndex = children.indexOfLast { it.isVisible }.coerceAtLeast(0)
                try {
                    (children[lastIndex] as SettingButton).binding?.divider?.hide()
                } catch (e: ClassCastException) {
                    // A plain Exception, so the outer ClassCastException catch does not intercept
                    // it.
                    throw Exception("No other views should be grouped with CustomSettingButton")
                }
            }
        } catch (e: ClassCastException) {
            throw Exception("CustomSettingButton parent should be a LinearLayout")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateDividerVisibility()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Rechecks so a row that becomes the last visible one loses its divider.
        updateDividerVisibility()
    }
}
