/*
 * Enumerates four kinds of entry: section, action, switch and separator.
 */
package com.teltavel.wallet.model

enum class Type {
    SECTION,
    ACTION,
    SWITCH,
    SEPARATOR,
}
