/*
 * Declares an empty public class with no fields or methods.
 */
package com.dralavia.empleado;

public class DataBindingTriggerClass {
}
