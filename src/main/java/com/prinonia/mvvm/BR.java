/*
 * Fixed integer ids for the bindable names _all, item and vm.
 */
package com.prinonia.mvvm;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int vm = 2;
}
