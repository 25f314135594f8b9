// Stands in for Lottie's JsonReader under its obfuscated name, with the members app.encoding2.ProtoConfigurator's scale parser
// calls: F0 = peek (1 = BEGIN_ARRAY), a = beginArray, I = nextDouble, w = hasNext, J0 = skipValue, g = endArray.
package x3;

public abstract class b_2 {
    public abstract int F0() throws a_2;

    public abstract void a() throws a_2;

    public abstract double I() throws a_2;

    public abstract boolean w() throws a_2;

    public abstract void J0() throws a_2;

    public abstract void g() throws a_2;
}
