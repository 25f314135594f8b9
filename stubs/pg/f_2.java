// Stands in for kotlin-reflect's Name under its R8 name; only the members DescriptorHelper calls: e = identifier, b = asString.
package pg;

public final class f_2 {
    private final String name;

    private f_2(String name) {
        this.name = name;
    }

    public static f_2 e(String name) {
        return new f_2(name);
    }

    public String b() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
