/*
 * Maps each binding variable name to the integer id used by data binding.
 */
package com.zoho.backstage.organizer;

public class BR {
  public static final int _all = 0;

  public static final int sessionViewModel = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
