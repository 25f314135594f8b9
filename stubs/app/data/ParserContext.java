// Stands in for ML Kit's shaded protobuf-lite ArrayDecoders.Registers.
package app.data;

import g6.u0_2;

public final class ParserContext {
    public ParserContext(u0_2 registry) {
    }
}
