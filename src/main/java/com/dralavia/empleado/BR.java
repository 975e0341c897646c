/*
 * Fixed integer ids for three binding variable names, numbered 0 to 2.
 */
package com.dralavia.empleado;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewmodel = 2;
}
