// Stands in for kotlin-reflect's FqName under its R8 name; only the member DescriptorHelper calls: j = toUnsafe.
package pg;

public final class c_2 {
    public final String asString;

    public c_2(String asString) {
        this.asString = asString;
    }

    public Object j() {
        return asString;
    }

    @Override
    public String toString() {
        return asString;
    }
}
