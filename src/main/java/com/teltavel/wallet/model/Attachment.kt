/*
 * Pairs a file's content Uri with its display name and type.
 */
package com.teltavel.wallet.model

import android.net.Uri

data class Attachment(
        val uri: Uri,
        val name: String,
        val type: String)
