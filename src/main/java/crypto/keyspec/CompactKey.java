package crypto.keyspec;

import java.security.spec.KeySpec;

/**
 * A {@link KeySpec} holding two matrices and a vector of shorts.
 */
public class CompactKey implements KeySpec {
    public int version;
    public short[][] matrix1;
    public short[][] matrix2;
    public short[] vector;

    /**
     * Arrays are stored as passed, without copying. The version is stored but not checked here.
     */
    public CompactKey(int version, short[][] matrix1, short[][] matrix2, short[] vector) {
        this.version = version;
        this.matrix1 = matrix1;
        this.matrix2 = matrix2;
        this.vector = vector;
    }

}
