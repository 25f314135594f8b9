// Adapter for okio.BufferedSource (served by okio) under the name Coil's SourceResult copy gives it.
package io;

public interface Source extends okio.BufferedSource {
}
