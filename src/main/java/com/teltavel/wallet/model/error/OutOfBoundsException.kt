/*
 * Exception that keeps the limit that was exceeded; its message defaults to null.
 */
package com.teltavel.wallet.model.error

class OutOfBoundsException(
    val limit : Int,
    message: String? = null
) : Exception(message)
