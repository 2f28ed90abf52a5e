package com.zoho.apptics.rateus;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int apptics_rate_us_desc=0x7f1200a8;

    public static int apptics_rate_us_do_rate=0x7f1200a9;

    public static int apptics_rate_us_feedback=0x7f1200aa;

    public static int apptics_rate_us_later=0x7f1200ab;

    public static int apptics_rate_us_title=0x7f1200ac;
  }
}
