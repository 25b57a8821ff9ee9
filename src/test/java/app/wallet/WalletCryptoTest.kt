/*
 * Checks the wallet's key and spend code against fixed expected values: phrase-to-seed and
 * child-key derivation, private-key import and export with its address, and a spend built by
 * WalletAddressDeriver. The deriver and the account helper share one AndroidEncryptionManager, so
 * stored seeds and keys are in that manager's serialized form. The spend is checked with
 * bitcoinj's own key derivation and signature check rather than with the deriver's code.
 */
package app.wallet

import app.ec.CurvePoint
import app.keys.HdKeyPair
import com.teltavel.wallet.model.UnspentTransaction
import crypto.KeyUtils
import mnemonic.Mnemonic
import org.bitcoinj.core.Base58
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Utils
import org.bitcoinj.crypto.HDKeyDerivation
import org.bouncycastle.util.encoders.Hex
import org.calnedor.bitlib.encryption.AndroidEncryptionManager
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valle.btc.Transaction
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WalletCryptoTest {
    private val keys = AndroidEncryptionManager()
    private val deriver = WalletAddressDeriver(keys)

    private fun hex(s: String) = Hex.decode(s)

    private fun account(type: AccountType, seed: ByteArray? = null, key: ByteArray? = null, compressed: Boolean = true) =
        AccountEntity(
            accountName = "a", seed = seed?.let { keys.fromBytes(it).serialize() }, mnemonic = null,
            privateKey = key?.let { keys.fromBytes(it).serialize() }, accountIndex = 0, addressIndex = 0,
            addressIndexInternal = 0, accountType = type, privateKeyCompressed = compressed, favorite = false
        )

    @Test
    fun phraseSeedAndChildKeyMatchTheStandardVectors() {
        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        assertEquals(
            "c55257c360c07c72029aebc1b53c05ed0362ada38ead3e3e9efa3708e53495531f09a6987599d18264c1e1c92f2cf141630c7a3c4ab7c81b2f001698e7463b04",
            Hex.toHexString(Mnemonic.toSeed(phrase, "TREZOR"))
        )
        // BIP32 vector 1, m/0H/1/2H/2/1000000000
        val node = HdKeyPair.derive(
            HdKeyPair.fromSeed(hex("000102030405060708090a0b0c0d0e0f")),
            intArrayOf(0 or Int.MIN_VALUE, 1, 2 or Int.MIN_VALUE, 2, 1000000000)
        )
        // The path or-s Int.MIN_VALUE into indices 0 and 2, setting the top bit that marks them
        // hardened; 1000000000 is below 2^31 and stays a normal index. The point is compared in
        // its 33-byte compressed encoding.
        assertEquals("022a471424da5e657499d1ff51cb43c47481a03b1e77f951fe64cec9f5a48f7011", Hex.toHexString(node.publicPoint().encode(true)))
        assertEquals("c783e67b921d2beb8f6b389cc646d7263b4145701dadd2161548a8b078e65e9e", Hex.toHexString(node.chainCode))
    }

    @Test
    fun aMistypedPhraseIsRejected() {
        // Twelve copies of one word fail the phrase checksum, and the second case swaps the last
        // word for one outside the word list; both must raise IllegalArgumentException.
        val twelve = List(12) { "abandon" }.joinToString(" ")
        assertThrows { Mnemonic.toSeed(twelve, null) }
        assertThrows { Mnemonic.toSeed(twelve.replaceAfterLast(' ', "abuot"), null) }
    }

    @Test
    fun privateKeyImportAddressAndExport() {
        // The 32-byte big-endian private key with value 1; an extra trailing byte 1 on the encoded
        // payload marks the compressed form, and its absence the uncompressed one.
        val one = ByteArray(32).also { it[31] = 1 }
        val compressedWif = Base58.encodeChecked(0xBE, one + byteArrayOf(1))
        val uncompressedWif = Base58.encodeChecked(0xBE, one)
        assertArrayEquals(one, KeyUtils.decodePrivateKey(compressedWif))
        assertTrue(KeyUtils.isCompressedKey(compressedWif))
        assertArrayEquals(one, KeyUtils.decodePrivateKey(uncompressedWif))
        assertFalse(KeyUtils.isCompressedKey(uncompressedWif))
        // Changes the last character to a different one, so the checksum no longer matches and
        // decoding must give null rather than throw.
        val typo = compressedWif.dropLast(1) + if (compressedWif.last() == '2') '3' else '2'
        assertNull(KeyUtils.decodePrivateKey(typo))
        assertNull(KeyUtils.decodePrivateKey(Base58.encodeChecked(0x80, one + byteArrayOf(1))))

        // key 1: hash160 of its compressed public key is 751e76e8...
        val account = deriver.createPrivateKeyAccount("a", KeyUtils.decodePrivateKey(compressedWif)!!, true)!!.account
        assertEquals(Base58.encodeChecked(0x3E, hex("751e76e8199196d454941c45d1b3a323f1433bd6")), deriver.deriveAddress(account))
        assertEquals(compressedWif, deriver.derivePrivateKeyWif(account))
        assertNull(deriver.createPrivateKeyAccount("b", ByteArray(32), true))
    }

    @Test
    fun aBuiltSpendParsesBackAndItsSignatureVerifies() {
        val seed = Mnemonic.toSeed("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", null)
        val account = account(AccountType.SEED, seed = seed)
        val receive = deriver.getPublicAddress(account, 0, false)
        val change = deriver.getPublicAddress(account, 0, true)
        // the account public key the server gets derives the same receive address
        val xpub = Base58.decodeChecked(deriver.derivePublicKeyAddress(account))
        assertEquals("0488b21e", Hex.toHexString(xpub.copyOf(4)))
        // In the serialized extended key, bytes 13 to 44 hold the chain code and bytes 45 to 77
        // the 33-byte public key, after 4 version, 1 depth, 4 parent and 4 child-number bytes.
        val node = HDKeyDerivation.createMasterPubKeyFromBytes(xpub.copyOfRange(45, 78), xpub.copyOfRange(13, 45))
        // Two non-hardened steps, 0 then 0, can be taken from the public key alone and give the
        // first external address.
        val external0 = HDKeyDerivation.deriveChildKey(HDKeyDerivation.deriveChildKey(node, 0), 0)
        assertEquals(receive, deriver.pubKeyToAddress(CurvePoint(external0.pubKeyPoint), true))
        val to = Base58.encodeChecked(0x3E, hex("751e76e8199196d454941c45d1b3a323f1433bd6"))
        val funding = Transaction(
            arrayOf(Transaction.Input(Transaction.OutPoint(ByteArray(32), 0), Transaction.Script(ByteArray(0)), -1, null, true)),
            arrayOf(Transaction.Output(5_000_000, Transaction.Script.fromAddress(receive))), 0
        ).bytes
        val txid = Sha256Hash.wrapReversed(Sha256Hash.hashTwice(funding)).toString()

        val result = deriver.createTransaction(account, listOf(UnspentTransaction(0, txid, Hex.toHexString(funding))), BigDecimal("1.5"), to, change)
        val raw = result.transaction!!.b(false)
        val parsed = Transaction(raw, true)
        assertArrayEquals(raw, parsed.bytes)
        assertArrayEquals(hex(txid), parsed.inputs[0].outPoint.hash)
        // The payment comes first and the change second: 1.5 becomes 1,500,000 units, and with a
        // 10,000 fee the change is 5,000,000 − 1,500,000 − 10,000 = 3,490,000.
        assertEquals(listOf(1_500_000L, 5_000_000L - 1_500_000L - 10_000L), parsed.outputs.map { it.value })
        assertArrayEquals(Transaction.Script.fromAddress(change).bytes, parsed.outputs[1].script.bytes)

        // The input script is two pushes, a length byte and the signature, then a length byte and
        // the public key, so the key starts two bytes past the signature's end.
        val scriptSig = parsed.inputs[0].script.bytes
        val signature = scriptSig.copyOfRange(1, scriptSig[0] + 1)
        val publicKey = scriptSig.copyOfRange(scriptSig[0] + 2, scriptSig.size)
        // The hash for input 0 is computed with the spent output's script; the signature must end
        // in hash-type byte 1 and verify without that byte.
        val hash = parsed.hashForSignature(0, Transaction.Script.fromAddress(receive))
        assertEquals(1.toByte(), signature.last())
        assertTrue(ECKey.verify(hash, signature.copyOf(signature.size - 1), publicKey))
        // Bytes 3 to 22 of the receive script are the 20-byte key hash, so the signing key is the
        // one that address pays to.
        assertArrayEquals(Utils.sha256hash160(publicKey), Transaction.Script.fromAddress(receive).bytes.copyOfRange(3, 23))
    }

    /**
     * Passes only when the block throws IllegalArgumentException; any other exception escapes and
     * fails the test, and a normal return fails the assertion.
     */
    private fun assertThrows(block: () -> Unit) {
        val thrown = try {
            block(); false
        } catch (e: IllegalArgumentException) {
            true
        }
        assertTrue(thrown)
    }
}
