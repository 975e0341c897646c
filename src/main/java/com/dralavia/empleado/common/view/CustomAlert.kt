/*
 * Shows an error banner with a message at the top of a container and removes it when its close
 * button is tapped.
 */
package com.dralavia.empleado.common.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dralavia.empleado.databinding.LayoutGenericErrorBinding

class CustomAlert(
    private val view: ViewGroup,
    layoutInflater: LayoutInflater
) {
    /**
     * Not attached here; make adds it.
     */
    private val binding: LayoutGenericErrorBinding =
        LayoutGenericErrorBinding.inflate(layoutInflater, view, false)

    fun make(message: String) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        params.weight = 1.0f
        params.gravity = Gravity.TOP
        params.topMargin = 100

        binding.root.layoutParams = params
        setTitle(message)

        // The same root is added on each call, so make must not run again while the banner is
        // still attached.
        view.addView(binding.root)
        binding.buttonClose.setOnClickListener { view.removeView(binding.root) }
    }

    private fun setTitle(message: String) {
        binding.errorTitle.text = message
    }
}
