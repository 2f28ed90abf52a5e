// Stand-in for com.sunmi.printerx.api.PrintResult of the Sunmi printer SDK (not served): the result
// callback of a print job; code 0 means printed.
package com.sunmi.printerx.api

abstract class PrintResult {
    abstract fun onResult(resultCode: Int, resultMsg: String?)
}
