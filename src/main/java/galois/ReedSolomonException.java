package galois;

/** A received word has more errors than its check symbols can correct. */
public final class ReedSolomonException extends Exception {
    public ReedSolomonException(String message) {
        super(message);
    }
}
