/*
 * Lists BIP44, BIP49 and BIP84 derivation, each with its purpose number and its extended public
 * and private key prefixes.
 */
package com.teltavel.wallet.model

import crypto.KeyPrefixes

enum class BipDerivationType(val purpose: Int, val publicKeyPrefix: ByteArray, val privateKeyPrefix: ByteArray) {
    BIP44(44, KeyPrefixes.bip44Public, KeyPrefixes.bip44Private),
    BIP49(49, KeyPrefixes.bip49Public, KeyPrefixes.bip49Private),
    BIP84(84, KeyPrefixes.bip84Public, KeyPrefixes.bip84Private);
}
