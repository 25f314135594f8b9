// Stands in for protobuf-lite's AbstractProtobufList, with its isMutable flag.
package app.data;

import java.util.AbstractList;

public abstract class BaseMessageList extends AbstractList implements MessageList {
    public boolean isMutable;
}
