package valle.btc;

/**
 * Stand-in for the error type of the outside Bitcoin library valle.btc (not served by any
 * registry), written from the wallet's callers: a message and an error code.
 */
public final class StealthException extends Exception {
    /** The bytes are not a transaction. */
    public static final int MALFORMED = 1;
    /** The bytes are not in the serialization asked for; the other one may read them. */
    public static final int WRONG_FORMAT = 2;
    /** The outputs don't cover the amount and the fee. */
    public static final int INSUFFICIENT_FUNDS = 3;
    /** An input has no key to sign it with, or the signing asked for is not done here. */
    public static final int CANNOT_SIGN = 4;

    public final int errorCode;

    public StealthException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
