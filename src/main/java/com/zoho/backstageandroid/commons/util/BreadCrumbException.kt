/*
 * Exception with the fixed message "RxJava stacktrace" and no other state.
 */
package com.zoho.backstageandroid.commons.util

class BreadCrumbException :Exception("RxJava stacktrace")
