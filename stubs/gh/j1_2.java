// Stands in for kotlin-reflect's Variance under its R8 name.
package gh;

public enum j1_2 {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
