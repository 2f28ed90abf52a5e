// Stand-in for com.sunmi.printerx.SdkException of the Sunmi printer SDK (not served).
package com.sunmi.printerx

class SdkException(message: String?) : Exception(message)
