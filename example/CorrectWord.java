import app.embedding.TypedHolder;
import galois.GaloisField;

import java.util.Arrays;

/** Corrects a Reed-Solomon word with two corrupted symbols, as a caller of TypedHolder does. */
public class CorrectWord {
    public static void main(String[] args) throws Exception {
        // 64 * x^3 * (x - 1)(x - a)(x - a^2)(x - a^3) over the QR code field: four check symbols.
        int[] word = {64, 231, 1, 107, 205, 0, 0, 0};
        word[1] ^= 5;
        word[6] ^= 9;
        System.out.println("received:  " + Arrays.toString(word));
        int corrected = new TypedHolder(GaloisField.DEFAULT_FIELD, 0).decode(4, word);
        System.out.println("corrected " + corrected + ": " + Arrays.toString(word));
    }
}
