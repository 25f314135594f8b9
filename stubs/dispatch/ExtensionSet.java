// Stands in for kotlin-reflect's shaded protobuf ExtendableMessage.ExtensionWriter under an invented name. The copies'
// extension set is always empty (see qg.o_2), so there is nothing to write before the given field number.
package dispatch;

public final class ExtensionSet {
    public void writeUntil(int end, qg.i_2 output) {
    }
}
