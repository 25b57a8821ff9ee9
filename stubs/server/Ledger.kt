package server

import app.ec.CurvePoint
import app.encoding.Base58Codec
import app.params.CoinParams
import app.wallet.WalletAddressDeriver
import crypto.KeyPrefixes
import org.bitcoinj.core.Base58
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.HDKeyDerivation
import org.bouncycastle.util.encoders.Hex
import valle.btc.StealthException
import valle.btc.Transaction
import java.math.BigDecimal

/**
 * The stand-in node's chain: every transaction it accepts (coins paid out by [fund], spends sent
 * with sendrawtransaction) is mined at once into a block of its own. Transactions are read, and
 * addresses and account keys derived, with the app's own classes (valle.btc.Transaction,
 * CoinParams, WalletAddressDeriver), so the node sees the chain exactly as the wallet does.
 */
class Ledger(private val clock: () -> Long = { System.currentTimeMillis() / 1000 }) {

    class RpcError(val code: Int, message: String) : Exception(message)

    class Output(val value: Long, val script: ByteArray, val address: String?)

    /** spends is the output it spends; null for newly paid-out coins. */
    class Input(val prevTxid: String?, val prevVout: Int, val script: ByteArray, val sequence: Int, val spends: Output?)

    class Tx(val txid: String, val raw: ByteArray, val version: Int, val inputs: List<Input>, val outputs: List<Output>,
             val height: Int, val time: Long, val blockHash: String)

    private val txs = LinkedHashMap<String, Tx>()
    private val spentBy = HashMap<Pair<String, Int>, Pair<String, Int>>()
    private val addressTxs = HashMap<String, MutableSet<String>>()
    private var lastTime = 0L
    private val deriver = WalletAddressDeriver(null)

    val height get() = txs.size - 1

    /** Coins paid out so far: what the market info counts as supply. */
    @Synchronized
    fun supply(): BigDecimal = coins(txs.values.filter { it.inputs.all { input -> input.spends == null } }
        .sumOf { tx -> tx.outputs.sumOf { it.value } })

    /** Pays new coins (amount in coin units) to address; gives the txid. */
    @Synchronized
    fun fund(address: String, amount: BigDecimal): String {
        val value = amount.movePointRight(DECIMALS).longValueExact()
        require(value > 0) { "amount must be positive" }
        val tag = byteArrayOf(4, (txs.size).toByte(), (txs.size shr 8).toByte(), (txs.size shr 16).toByte(), (txs.size shr 24).toByte())
        val coinbase = Transaction.Input(Transaction.OutPoint(ByteArray(32), -1), Transaction.Script(tag), -1, null, true)
        val output = Transaction.Output(value, Transaction.Script.fromAddress(address))
        return apply(Transaction(arrayOf(coinbase), arrayOf(output), 0).b(false), checked = false).txid
    }

    @Synchronized
    fun call(method: String, params: List<Any?>): Any? = when (method) {
        "getaddressinputs" -> page(addressInputs(text(params, 0)), params)
        "getaddressoutputs" -> page(addressOutputs(text(params, 0)), params)
        "gethdaccount" -> hdAccount(text(params, 0))
        "getrawtransaction" -> Hex.toHexString(tx(text(params, 0)).raw)
        "gettransaction" -> details(tx(text(params, 0)))
        "sendrawtransaction" -> send(text(params, 0))
        else -> throw RpcError(-32601, "Method not found")
    }

    private fun send(hex: String): String {
        val raw = try {
            Hex.decode(hex)
        } catch (e: RuntimeException) {
            throw RpcError(-22, "TX decode failed")
        }
        return apply(raw, checked = true).txid
    }

    /**
     * Reads raw as the wallet does (the witness form first), and with checked makes sure every
     * input spends an unspent output with a valid signature and that no more goes out than comes in.
     */
    private fun apply(raw: ByteArray, checked: Boolean): Tx {
        val parsed = parse(raw)
        val txid = Hex.toHexString(Sha256Hash.hashTwice(parsed.b(false)).reversedArray())
        if (txs.containsKey(txid)) throw RpcError(-27, "Transaction already in block chain")
        val inputs = parsed.inputs.mapIndexed { i, input ->
            if (!checked) return@mapIndexed Input(null, input.outPoint.index, input.script.bytes, input.sequence, null)
            val prevTxid = Hex.toHexString(input.outPoint.hash)
            // Coins paid out by fund can be spent here in the very next transaction, with none of
            // the coinbase maturity wait that a real node enforces.
            val spends = txs[prevTxid]?.outputs?.getOrNull(input.outPoint.index)
                ?: throw RpcError(-25, "Missing inputs")
            // Only outputs spent by earlier transactions count as spent here, so a transaction
            // that names the same output in two of its inputs is accepted, whereas a real node
            // rejects such duplicate inputs.
            if (spentBy.containsKey(prevTxid to input.outPoint.index)) throw RpcError(-26, "Input $i already spent")
            if (!signatureValid(parsed, i, spends)) throw RpcError(-26, "Signature of input $i is not valid")
            Input(prevTxid, input.outPoint.index, input.script.bytes, input.sequence, spends)
        }
        val outputs = parsed.outputs.map { Output(it.value, it.script.bytes, address(it.script.bytes)) }
        if (checked && inputs.sumOf { it.spends!!.value } < outputs.sumOf { it.value }) {
            throw RpcError(-26, "Outputs exceed inputs")
        }
        lastTime = maxOf(clock(), lastTime + 1)
        val height = txs.size
        // The block hash is the double SHA-256 of the text height:txid, not of a block header as
        // on a real node.
        val blockHash = Hex.toHexString(Sha256Hash.hashTwice("$height:$txid".toByteArray()))
        val tx = Tx(txid, raw, parsed.version, inputs, outputs, height, lastTime, blockHash)
        txs[txid] = tx
        inputs.forEachIndexed { vin, input ->
            input.prevTxid?.let { spentBy[it to input.prevVout] = txid to vin }
            input.spends?.address?.let { addressTxs.getOrPut(it) { mutableSetOf() }.add(txid) }
        }
        outputs.forEach { output -> output.address?.let { addressTxs.getOrPut(it) { mutableSetOf() }.add(txid) } }
        return tx
    }

    private fun parse(raw: ByteArray): Transaction {
        val parsed = try {
            try {
                Transaction(raw, true)
            } catch (e: StealthException) {
                if (e.errorCode != StealthException.WRONG_FORMAT) throw e
                Transaction(raw, false)
            }
        } catch (e: StealthException) {
            throw RpcError(-22, "TX decode failed")
        }
        if (!parsed.getBytes().contentEquals(raw)) throw RpcError(-22, "TX decode failed")
        return parsed
    }

    /** The input's script must be <signature> <public key>, the key that of the spent output's address. */
    private fun signatureValid(parsed: Transaction, index: Int, spends: Output): Boolean {
        val pushes = pushes(parsed.inputs[index].script.bytes) ?: return false
        // Only a script of exactly two plain pushes of 1 to 75 bytes, with the signature ending in
        // SIGHASH_ALL, passes here, while a real node's script interpreter also accepts other hash
        // types and the longer push opcodes.
        if (pushes.size != 2 || pushes[0].isEmpty() || pushes[0].last() != SIGHASH_ALL) return false
        return try {
            val key = ECKey.fromPublicOnly(pushes[1])
            deriver.pubKeyToAddress(CurvePoint(key.pubKeyPoint), key.isCompressed) == spends.address &&
                key.verify(parsed.hashForSignature(index, Transaction.Script(spends.script)), pushes[0].copyOf(pushes[0].size - 1))
        } catch (e: RuntimeException) {
            false
        }
    }

    /** The data pushes of a script, or null if it holds anything else. */
    private fun pushes(script: ByteArray): List<ByteArray>? {
        val pushes = mutableListOf<ByteArray>()
        var i = 0
        while (i < script.size) {
            val length = script[i++].toInt() and 0xFF
            if (length == 0 || length > 75 || i + length > script.size) return null
            pushes.add(script.copyOfRange(i, i + length))
            i += length
        }
        return pushes
    }

    /** The address of a pay-to-public-key-hash script, encoded as WalletAddressDeriver does. */
    private fun address(script: ByteArray): String? {
        if (script.size != 25 || script[0] != 0x76.toByte() || script[1] != 0xA9.toByte() || script[2] != 20.toByte() ||
            script[23] != 0x88.toByte() || script[24] != 0xAC.toByte()) return null
        val payload = CoinParams.addressPrefix + script.copyOfRange(3, 23)
        return Base58Codec.encode(payload + Sha256Hash.hashTwice(payload).copyOf(4))
    }

    private fun outputItem(tx: Tx, n: Int) = mapOf(
        "address" to tx.outputs[n].address, "amount" to coins(tx.outputs[n].value),
        "isspent" to spentBy.containsKey(tx.txid to n).toString(), "txid" to tx.txid, "vout" to n
    ) + blockInfo(tx)

    /** Outputs paying the address, oldest first; amounts positive. */
    private fun addressOutputs(address: String) = touching(address).flatMap { tx ->
        tx.outputs.indices.filter { tx.outputs[it].address == address }.map { outputItem(tx, it) }
    }

    /** Inputs spending from the address, oldest first; amounts negative (value leaving the address). */
    private fun addressInputs(address: String) = touching(address).flatMap { tx ->
        tx.inputs.filter { it.spends?.address == address }.map { input ->
            mapOf("address" to address, "amount" to coins(-input.spends!!.value), "txid" to tx.txid) + blockInfo(tx)
        }
    }

    private fun blockInfo(tx: Tx) = mapOf(
        "blockhash" to tx.blockHash, "blocktime" to tx.time, "confirmations" to height - tx.height + 1,
        "height" to tx.height, "vtx" to 0
    )

    private fun touching(address: String) = addressTxs[address].orEmpty().map { txs.getValue(it) }.sortedBy { it.height }

    /** [address] then [address, start (1-based), count]. */
    private fun page(items: List<Map<String, Any?>>, params: List<Any?>): List<Map<String, Any?>> {
        if (params.size < 3) return items
        val start = (params[1] as? Number)?.toInt() ?: throw RpcError(-32602, "Invalid start")
        val count = (params[2] as? Number)?.toInt() ?: throw RpcError(-32602, "Invalid count")
        return items.drop(maxOf(start - 1, 0)).take(count)
    }

    /**
     * Every transaction of the account whose extended public key is given: its receive (0/i) and
     * change (1/i) addresses, each chain scanned until GAP_LIMIT addresses in a row have no history.
     */
    private fun hdAccount(xpub: String): List<Map<String, Any?>> {
        val data = try {
            Base58.decodeChecked(xpub)
        } catch (e: RuntimeException) {
            throw RpcError(-5, "Invalid extended public key")
        }
        if (data.size != 78 || !data.copyOf(4).contentEquals(KeyPrefixes.bip44Public)) {
            throw RpcError(-5, "Invalid extended public key")
        }
        val accountKey = HDKeyDerivation.createMasterPubKeyFromBytes(data.copyOfRange(45, 78), data.copyOfRange(13, 45))
        val own = HashSet<String>()
        for (chain in 0..1) {
            val chainKey = HDKeyDerivation.deriveChildKey(accountKey, ChildNumber(chain))
            var unused = 0
            var index = 0
            while (unused < GAP_LIMIT) {
                val key = HDKeyDerivation.deriveChildKey(chainKey, ChildNumber(index++))
                val address = deriver.pubKeyToAddress(CurvePoint(key.pubKeyPoint), true)
                if (addressTxs.containsKey(address)) {
                    own.add(address)
                    unused = 0
                } else {
                    unused++
                }
            }
        }
        return own.flatMap { touching(it) }.distinctBy { it.txid }.sortedBy { it.height }.map { tx ->
            val received = tx.outputs.filter { it.address in own }.sumOf { it.value }
            val sent = tx.inputs.filter { it.spends?.address in own }.sumOf { it.spends!!.value }
            val foreign = tx.outputs.filter { it.address !in own }
            mapOf(
                "txid" to tx.txid,
                "account_balance_change" to coins(received - sent),
                "inputs" to tx.inputs.mapIndexedNotNull { vin, input ->
                    input.spends?.let {
                        mapOf("address" to it.address, "amount" to coins(it.value), "prev_txid" to input.prevTxid,
                            "prev_vout" to input.prevVout, "vin" to vin)
                    }
                },
                "outputs" to tx.outputs.mapIndexed { n, output ->
                    val next = spentBy[tx.txid to n]
                    mapOf("address" to output.address, "amount" to coins(output.value),
                        "isspent" to (next != null).toString(), "next_txid" to next?.first, "next_vin" to next?.second, "vout" to n)
                },
                "txinfo" to blockInfo(tx) + ("destinations" to foreign.ifEmpty { tx.outputs }.map {
                    mapOf("addresses" to listOfNotNull(it.address), "amount" to coins(it.value), "reqSigs" to 1,
                        "type" to if (it.address != null) "pubkeyhash" else "nonstandard")
                })
            )
        }
    }

    /** The decoded transaction, as gettransaction gives it. */
    private fun details(tx: Tx) = mapOf(
        "txid" to tx.txid,
        "version" to tx.version,
        "vin" to tx.inputs.map { input ->
            val scriptSig = mapOf("asm" to (pushes(input.script)?.joinToString(" ") { Hex.toHexString(it) } ?: ""),
                "hex" to Hex.toHexString(input.script))
            if (input.spends == null) mapOf("coinbase" to Hex.toHexString(input.script), "sequence" to (input.sequence.toLong() and 0xFFFFFFFFL))
            else mapOf("txid" to input.prevTxid, "vout" to input.prevVout, "scriptSig" to scriptSig,
                "sequence" to (input.sequence.toLong() and 0xFFFFFFFFL))
        },
        "vout" to tx.outputs.mapIndexed { n, output ->
            val hash = Hex.toHexString(output.script.copyOfRange(3, minOf(23, output.script.size)))
            mapOf("n" to n, "value" to coins(output.value), "scriptPubKey" to mapOf(
                "addresses" to listOfNotNull(output.address),
                "asm" to if (output.address != null) "OP_DUP OP_HASH160 $hash OP_EQUALVERIFY OP_CHECKSIG" else "",
                "hex" to Hex.toHexString(output.script),
                "reqSigs" to 1,
                "type" to if (output.address != null) "pubkeyhash" else "nonstandard"))
        }
    )

    private fun tx(txid: String) = txs[txid] ?: throw RpcError(-5, "No such transaction")

    private fun text(params: List<Any?>, index: Int) =
        params.getOrNull(index) as? String ?: throw RpcError(-32602, "Invalid params")

    companion object {
        const val DECIMALS = 6
        const val GAP_LIMIT = 20
        private const val SIGHASH_ALL: Byte = 1

        fun coins(units: Long): BigDecimal = BigDecimal.valueOf(units, DECIMALS)
    }
}
