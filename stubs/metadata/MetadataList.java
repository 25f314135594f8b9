// Adapter: emoji2's androidx.emoji2.text.flatbuffer.MetadataList (a final class) under the name app.util.MetadataUtils uses.
package metadata;

import java.nio.ByteBuffer;

public final class MetadataList {
    public final androidx.emoji2.text.flatbuffer.MetadataList delegate = new androidx.emoji2.text.flatbuffer.MetadataList();

    public MetadataList assign(int position, ByteBuffer buffer) {
        delegate.__assign(position, buffer);
        return this;
    }
}
