/*
 * Holds two byte bounds widened to unsigned ints, their difference, and several short arrays, with
 * equality based on values. equals compares the arrays by content and hashCode hashes them by
 * content, so two keys built from equal arrays act as the same map key.
 */
package keys;

public class ShortArrayKey {
    public int low;
    public int high;
    public int span;
    public short[][][] matrix1;
    public short[][][] matrix2;
    public short[][] table;
    public short[] vector;

    public ShortArrayKey(byte low, byte high, short[][][] m1, short[][][] m2, short[][] table, short[] vector)
    {
        // Masking with 0xff reads the byte as unsigned, so (byte) -1 becomes 255 rather than -1.
        this.low = low & 0xff;
        this.high = high & 0xff;
        // Negative when high is below low; for example low 200 and high 10 give -190.
        this.span = this.high - this.low;
        this.matrix1 = m1;
        this.matrix2 = m2;
        this.table = table;
        this.vector = vector;
    }

    public int hashCode()
    {
        // Each field is folded in with multiplier 37, so changing the order of fields changes the
        // hash.
        int result = low;

        result = 37 * result + high;
        result = 37 * result + span;
        result = 37 * result + org.bouncycastle.util.Arrays.hashCode(matrix1);
        result = 37 * result + org.bouncycastle.util.Arrays.hashCode(matrix2);
        result = 37 * result + org.bouncycastle.util.Arrays.hashCode(table);
        result = 37 * result + org.bouncycastle.util.Arrays.hashCode(vector);

        return result;
    }

    public boolean equals(Object o)
    {
        if (o == null || !(o instanceof ShortArrayKey))
        {
            return false;
        }

        ShortArrayKey other = (ShortArrayKey)o;

        return this.low == other.low
                && this.high == other.high
                && span == other.span
                && java.util.Arrays.deepEquals(matrix1, other.matrix1)
                && java.util.Arrays.deepEquals(matrix2, other.matrix2)
                && java.util.Arrays.deepEquals(table, other.table)
                && java.util.Arrays.equals(vector, other.vector);
    }
}
