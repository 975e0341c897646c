/*
 * Builds argument-free NavDirections for the two actions leaving the success screen. The private
 * constructor leaves the companion factories as the only way in.
 */
package com.dralavia.empleado.ui.reset.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dralavia.empleado.R

class SuccessResetFragmentDirections private constructor() {
    companion object {
        fun actionSuccessResetFragmentToNavigationLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_successResetFragment_to_navigation_login)

        fun actionNavigationSuccessToNavigationReset(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_success_to_navigation_reset)
    }
}
