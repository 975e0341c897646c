/*
 * Gives the login container's one navigation action, to the reset screen, as NavDirections with no
 * arguments.
 */
package com.dralavia.empleado.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dralavia.empleado.R

class LoginContainerFragmentDirections private constructor() {
  companion object {
    fun actionNavigationLoginToNavigationReset(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_login_to_navigation_reset)
  }
}
