package com.dralavia.empleado.common.base

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dralavia.empleado.common.view.CustomAlert
import com.dralavia.empleado.ui.base.MainActivity

open class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setNativeScreen()
    }

    fun showError(container: ViewGroup, message: String) {
        CustomAlert(container, layoutInflater)
            .make(message)
    }

    private fun setNativeScreen()  {
        // The cast gives null, and nothing happens, when the host is not a MainActivity.
        (activity as? MainActivity)?.isNative = true
    }
}
