/*
 * Integer division and base-2 logarithm under an explicit RoundingMode, rejecting invalid input
 * with exceptions. divideRounded takes the truncated quotient and remainder, then decides per mode
 * whether to step the quotient one unit away from zero. log2Rounded works from the leading-zero
 * count of its argument.
 */
package app.util;

import app.flags.Flags;
import java.math.RoundingMode;
import java.util.Objects;

public abstract class IntegerMath {
    public static int divideRounded(int a, int b, RoundingMode roundingMode) {
        int flag = Flags.value;
        Objects.requireNonNull(roundingMode);
        if (b == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so q is already the DOWN result and r takes the
        // sign of a. For example, -7/2 gives q=-3 and r=-1.
        int q = a / b;
        int r = a - (b * q);
        // An exact division needs no rounding in any mode, including UNNECESSARY.
        if (r == 0) {
            return q;
        }
        boolean increment = true;
        // +1 when the exact quotient is positive, -1 when it is negative
        int sign = ((a ^ b) >> 31) | 1;
        switch (roundingMode) {
            // r is nonzero by this point, so UNNECESSARY always throws.
            case UNNECESSARY:
                if (r != 0) {
                    increment = false;
                }
                if (!increment) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                increment = false;
                break;
            case FLOOR:
                // FLOOR moves away from zero only for negative quotients: -7/2 becomes -3 plus
                // sign -1, which is -4.
                if (sign < 0) {
                    break;
                } else {
                    increment = false;
                    break;
                }
            case UP:
                break;
            case CEILING:
                if (sign > 0) {
                    break;
                } else {
                    increment = false;
                    break;
                }
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int absRem = Math.abs(r);
                // Comparing absRem with |b| - absRem tests the remainder against half the divisor
                // without halving. For 7/2 this gives 1 - 1 = 0, an exact tie.
                int cmpRemToHalfDivisor = absRem - (Math.abs(b) - absRem);
                if (cmpRemToHalfDivisor != 0) {
                    if (cmpRemToHalfDivisor <= 0) {
                        increment = false;
                    }
                } else {
                    // On a tie, HALF_UP rounds away from zero and HALF_EVEN does so only when q is
                    // odd (7/2 has q=3, giving 4). HALF_DOWN keeps q.
                    if (roundingMode != RoundingMode.HALF_UP) {
                        if (!(roundingMode == RoundingMode.HALF_EVEN & ((q & 1) != 0))) {
                            increment = false;
                        }
                    }
                }
                break;
            case DOWN:
                increment = false;
                break;
            default:
                throw new AssertionError();
        }
        if (increment) {
            // sign points away from zero, so adding it raises the magnitude by one.
            return q + sign;
        }
        return q;
    }

    public static int log2Rounded(int i, RoundingMode roundingMode) {
        if (i <= 0) {
            throw new IllegalArgumentException("x (" + i + ") must be > 0");
        }
        switch (roundingMode) {
            case UNNECESSARY:
                // i & (i - 1) clears the lowest set bit, leaving zero only when i is a power of
                // two.
                if (!(i > 0 & ((i & (i - 1)) == 0))) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return 31 - Integer.numberOfLeadingZeros(i);
            case DOWN:
            case FLOOR:
                // The floor is the index of the highest set bit: i=5 has 29 leading zeros, giving
                // 2.
                return 31 - Integer.numberOfLeadingZeros(i);
            case UP:
            case CEILING:
                // The ceiling is the bit length of i - 1: i=5 gives 4, with 29 leading zeros, so
                // 3. i=1 gives 0, with 32 leading zeros, so 0.
                return 32 - Integer.numberOfLeadingZeros(i - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int leadingZeros = Integer.numberOfLeadingZeros(i);
                // -1257966797 is 0xB504F333, sqrt(2) * 2^31 truncated; adds one when i is above the shifted midpoint
                return (31 - leadingZeros) + ((((-1257966797) >>> leadingZeros) - i) >>> 31);
            default:
                throw new AssertionError();
        }
    }
}
