/*
 * Keeps coefficients highest degree first and does field arithmetic by casting field to
 * GaloisField and coefficients to int[]. Any other object is stored as it is, and the arithmetic
 * methods then fail with ClassCastException. Sums use xor, so adding and subtracting are the same.
 * Every result is a new Polynomial whose leading zeros are trimmed again.
 */
package measurement;

import galois.GaloisField;

/**
 * A polynomial over a GaloisField, coefficients highest degree first. Plug-ins reuse the class to
 * keep their handler in coefficients, so both fields are plain Objects.
 */
public final class Polynomial {
    public final Object field;
    public final Object coefficients;

    public Polynomial(Object field, Object coefficients) {
        this.field = field;
        if (coefficients instanceof int[]) {
            int[] terms = (int[]) coefficients;
            int firstNonZero = 0;
            // Leading zeros are dropped but the last term is always kept, so {0, 0, 3} becomes {3}
            // and {0, 0} becomes {0}; isZero relies on this.
            while (firstNonZero < terms.length - 1 && terms[firstNonZero] == 0) {
                firstNonZero++;
            }
            coefficients = java.util.Arrays.copyOfRange(terms, firstNonZero, terms.length);
        }
        this.coefficients = coefficients;
    }

    private int[] terms() {
        return (int[]) coefficients;
    }

    public int getDegree() {
        return terms().length - 1;
    }

    public boolean isZero() {
        return terms()[0] == 0;
    }

    public int getCoefficient(int degree) {
        return terms()[terms().length - 1 - degree];
    }

    public int evaluateAt(int a) {
        int[] terms = terms();
        int result = 0;
        for (int term : terms) {
            // Horner's rule: with terms {1, 2} and a = 3, result goes 1, then 3 times 1 xor 2.
            result = ((GaloisField) field).multiply(a, result) ^ term;
        }
        return result;
    }

    public Polynomial addOrSubtract(Polynomial other) {
        int[] smaller = terms();
        int[] larger = other.terms();
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = larger.clone();
        int offset = larger.length - smaller.length;
        for (int i = 0; i < smaller.length; i++) {
            sum[offset + i] ^= smaller[i];
        }
        return new Polynomial(field, sum);
    }

    public Polynomial multiply(int scalar) {
        int[] product = terms().clone();
        for (int i = 0; i < product.length; i++) {
            product[i] = ((GaloisField) field).multiply(product[i], scalar);
        }
        return new Polynomial(field, product);
    }
}
