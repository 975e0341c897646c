/*
 * Holds the title and subtitle the reset success screen shows. fromBundle throws
 * IllegalArgumentException when either key is absent or holds null, because neither has a default
 * value.
 */
package com.dralavia.empleado.ui.reset.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuccessResetFragmentArgs(
  val title: String,
  val subtitle: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessResetFragmentArgs {
      // The class loader is set before any value is read, so the Bundle unparcels its contents
      // with this app's classes.
      bundle.setClassLoader(SuccessResetFragmentArgs::class.java.classLoader)
      val title = bundle.getString("title")
          ?: throw IllegalArgumentException("Argument \"title\" is missing and does not have an android:defaultValue")
      val subtitle = bundle.getString("subtitle")
          ?: throw IllegalArgumentException("Argument \"subtitle\" is missing and does not have an android:defaultValue")
      return SuccessResetFragmentArgs(title, subtitle)
    }
  }
}
