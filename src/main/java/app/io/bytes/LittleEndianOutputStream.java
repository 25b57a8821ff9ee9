/*
 * Collects bytes in memory and writes integers least significant byte first, plus a
 * variable-length integer that starts with a marker byte.
 */
package app.io.bytes;

import java.io.ByteArrayOutputStream;

public final class LittleEndianOutputStream extends ByteArrayOutputStream {
    public void writeInt(int v){
        write(v & 0xFF);
        write((v >> 8) & 0xFF);
        write((v >> 16) & 0xFF);
        write((v >>> 24) & 0xFF);
    }

    public void writeLong(long v){
        writeInt((int) (v & 0xffffffffL));
        writeInt((int)((v >>> 32) & 0xffffffffL));
    }

    public void writeVarLong(long v){
        // Values below 253 fit in one byte, while 253, 254 and 255 mark a 2-, 4- or 8-byte value
        // that follows; for example, 300 is written as 253, 44, 1.
        if (v < 253) {
            write((int)(v & 0xFF));
        } else if (v <= 0xFFFFL) {
            write(253);
            write((int)(v & 0xFF));
            write((int)((v >> 8) & 0xFF));
        } else if (v <= 0xFFFFFFFFL) {
            write(254);
            writeInt((int)v);
        } else {
            write(255);
            writeLong(v);
        }
    }
}
