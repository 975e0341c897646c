/*
 * Builds the navigation actions leaving the reset screen: one without arguments to login, and one
 * to the success screen carrying a title and subtitle. The private constructor leaves the
 * companion functions as the only way in.
 */
package com.dralavia.empleado.ui.reset

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dralavia.empleado.R

class ResetContainerFragmentDirections private constructor() {
  /**
   * Private, so instances come only from the companion factory; as a data class, equality follows
   * title and subtitle.
   */
  private data class ActionNavigationResetToSuccessResetFragment(
    val title: String,
    val subtitle: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_reset_to_successResetFragment

    /**
     * The keys "title" and "subtitle" are the argument names the success destination reads from
     * this Bundle.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("subtitle", this.subtitle)
      return result
    }
  }

  companion object {
    /**
     * No arguments travel with this action, so a bare action id is enough.
     */
    fun actionNavigationResetToNavigationLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_reset_to_navigation_login)

    fun actionNavigationResetToSuccessResetFragment(title: String, subtitle: String): NavDirections
        = ActionNavigationResetToSuccessResetFragment(title, subtitle)
  }
}
