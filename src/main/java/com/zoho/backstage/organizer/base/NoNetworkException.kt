/*
 * Declares an IOException subclass that carries only a message string.
 */
package com.zoho.backstage.organizer.base

import java.io.IOException

class NoNetworkException(message: String) : IOException(message)
