/*
 * Marker class with no state, so only its type carries meaning.
 */
package com.teltavel.wallet.model

class NewAccountItem
