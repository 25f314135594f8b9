// Stands in for protobuf-lite's ProtobufArrayList, as its EMPTY list.
package app.data;

public final class ArrayMessageList extends BaseMessageList {
    public static final ArrayMessageList EMPTY = new ArrayMessageList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
