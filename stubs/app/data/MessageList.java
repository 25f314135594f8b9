// Stands in for protobuf-lite's Internal.ProtobufList.
package app.data;

import java.util.List;

public interface MessageList extends List {
}
