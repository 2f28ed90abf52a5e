package com.zoho.messenger.api;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131886210;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131951627;
        public static int AppTheme = 2131951632;

        private style() {
        }
    }
}
