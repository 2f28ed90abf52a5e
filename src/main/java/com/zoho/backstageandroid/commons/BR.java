/*
 * Integer ids for the bindable variable names that binding layouts reference.
 */
package com.zoho.backstageandroid.commons;

public class BR {
  public static final int _all = 0;

  public static final int sessionViewModel = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
