// Stands in for kotlin-reflect's obfuscated switch-map class for ProtoBuf.Modality.
package ch;

public final class d0_2 {
    public static final int[] $SwitchMap$kg$a0_2 = new int[0];
}
