package app.ads.wiring;

/**
 * Message with three optional fields: a name, a timestamp and an enabled flag. The static setters
 * store values and presence bits, and dispatch serves the base class's numbered requests from the
 * registered default instance.
 */
public final class StateMessage extends GeneratedBase {
  private static final StateMessage DEFAULT_INSTANCE;
  private int bits;
  private long timestamp;
  private boolean enabled;
  private String name_;

  public StateMessage() {
    // The name starts as an empty string, so it is non-null until setName stores something else.
    this.name_ = "";
  }

  static {
    DEFAULT_INSTANCE = new StateMessage();
    GeneratedBase.register(StateMessage.class, DEFAULT_INSTANCE);
  }

  public static StateMessageBuilder newBuilder() {
    return (StateMessageBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dispatch(int method, Object p0, Object p1) {
    byte version = 1;
    // Same numbering as the other generated messages: request 1 gives version 1, 3 metadata, 4 a
    // new message, 5 a builder, 6 the default.
    switch(method - 1) {
        case 0: {
          return ((byte)version);
        }
        case 2: {
          Object[] fields = new Object[4];
          fields[0] = "";
          fields[1] = "";
          fields[2] = "";
          fields[3] = "";
          StateMessage defaultInstance = DEFAULT_INSTANCE;
          String info = "";
          return new MessageInfo(defaultInstance, info, fields);
        }
        case 3: {
          return ((StateMessage)new StateMessage());
        }
        case 4: {
          return ((StateMessageBuilder)new StateMessageBuilder());
        }
        case 5: {
          return ((StateMessage)DEFAULT_INSTANCE);
        }
    }
    return null;
  }

  public static StateMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setName(StateMessage message, String value) {
    // Presence bits are 1 for name, 2 for timestamp and 4 for enabled; e.g. setName then
    // setEnabled leaves bits at 5.
    message.bits |= 1;
    message.name_ = value;
  }

  public static void setTimestamp(StateMessage message, long value) {
    message.bits |= 2;
    message.timestamp = value;
  }

  public static void setEnabled(StateMessage message, boolean value) {
    message.bits |= 4;
    message.enabled = value;
  }
}
