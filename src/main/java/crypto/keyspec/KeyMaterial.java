/*
 * A KeySpec holding two short matrices with their vectors, an int index array and ShortArrayKey
 * parts.
 */
package crypto.keyspec;

import java.security.spec.KeySpec;

import keys.ShortArrayKey;

public class KeyMaterial  implements KeySpec {
    public short[][] matrix1;
    public short[] vector1;
    public short[][] matrix2;
    public short[] vector2;
    public int[] indices;
    public ShortArrayKey[] parts;

    /**
     * Stores each array reference as passed, so later changes to the caller's arrays show through.
     */
    public KeyMaterial(short[][] matrix1, short[] vector1, short[][] matrix2, short[] vector2, int[] indices, ShortArrayKey[] parts) {
        this.matrix1 = matrix1;
        this.vector1 = vector1;
        this.matrix2 = matrix2;
        this.vector2 = vector2;
        this.indices = indices;
        this.parts = parts;
    }
}
