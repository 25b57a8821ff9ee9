/*
 * Encrypts and decrypts byte arrays with an AES key held in the Android Keystore under the alias
 * "stealth", using CBC mode with PKCS7 padding. fromBytes encrypts the input and returns the
 * ciphertext together with the IV the cipher chose. toBytes takes that same pair back and decrypts
 * it. Both go through createCipher, which loads the keystore and, for encryption only, generates
 * the key when it is absent.
 */
package org.calnedor.bitlib.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import address.SignaturePair
import crypto.codec.KeyConverter
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class AndroidEncryptionManager: KeyConverter {
    private val keyStore by lazy { KeyStore.getInstance("AndroidKeyStore") }
    private val keyGenerator  by lazy { KeyGenerator.getInstance("AES", "AndroidKeyStore") }

    override fun fromBytes(bs: ByteArray): SignaturePair {
        var cypher = createCipher(Cipher.ENCRYPT_MODE)
        if(cypher == null){
            generateKey2()
            cypher = createCipher(Cipher.ENCRYPT_MODE)
        }
        if(cypher == null)throw IllegalStateException("unable to create encryption cypher")

        val encrypted = cypher.doFinal(bs)
        // The IV is picked by the cipher at init, so it has to travel with the ciphertext; toBytes
        // cannot restore the data without it.
        val ivBytes = cypher.parameters.getParameterSpec(IvParameterSpec::class.java).iv
        return SignaturePair(encrypted, ivBytes)
    }

    /**
     * Any failure, such as a missing key, a different IV or bad padding, returns null instead of
     * throwing.
     */
    override fun toBytes(pair: SignaturePair): ByteArray? {
        return try {
            val cypher = createCipher(Cipher.DECRYPT_MODE, pair.iv)
            if(cypher == null)throw IllegalStateException("unable to create decryption cypher")
            return cypher.doFinal(pair.encrypted)
        }catch (e: Exception){
            null
        }
    }

    private fun generateKey2(): SecretKey {
        keyStore.load(null)
        // Generating under an alias that already exists replaces that key, after which earlier
        // ciphertexts can no longer be decrypted.
        val keyGenParameterSpec = KeyGenParameterSpec.Builder("stealth",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        keyGenerator.init(keyGenParameterSpec.build())
       return keyGenerator.generateKey()
    }

    // Encryption creates the keystore key on first use; decryption expects it to exist.
    private fun createCipher(mode: Int, iv: ByteArray? = null): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

        keyStore.load(null)

        if (mode == Cipher.ENCRYPT_MODE)
        {
            keyStore.load(null)
            val key = keyStore.getKey("stealth", null) as SecretKey?
            cipher.init(Cipher.ENCRYPT_MODE, key ?: generateKey2())
        }
        else
        {
            // The cast throws when no key was ever created; toBytes catches that and returns null.
            cipher.init(mode, keyStore.getKey("stealth", null) as SecretKey, IvParameterSpec(iv))
        }

        return cipher
    }

}
