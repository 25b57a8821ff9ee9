// Stand-in for valle.btc's Kotlin extension (the outside library is not served): the same
// decoding as AddressDecoder.decode, under the name the send screen calls.
package valle.btc

fun String.base58ToByteArrayCheck(): ByteArray? = AddressDecoder.decode(this)
