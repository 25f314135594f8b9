/*
 * Message with three optional fields: two booleans and an int mode. The static setters write a
 * value and record its presence in bits. dispatch answers the generated base class's numbered
 * requests using the default instance that the static block registers.
 */
package app.ads.wiring;

public final class OptionsMessage extends GeneratedBase {
  private static final OptionsMessage DEFAULT_INSTANCE;
  private int bits;
  private boolean primaryEnabled;
  private boolean secondaryEnabled;
  private int mode;

  static {
    DEFAULT_INSTANCE = new OptionsMessage();
    GeneratedBase.register(OptionsMessage.class, DEFAULT_INSTANCE);
  }

  public static OptionsMessageBuilder newBuilder() {
    return (OptionsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dispatch(int method, Object p0, Object p1) {
    byte version = 1;
    // Cases are offset by one: request 1 returns version 1, 3 the MessageInfo, 4 a new message, 5
    // a new builder, 6 the shared default instance; any other request gets null.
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
          OptionsMessage defaultInstance = DEFAULT_INSTANCE;
          String info = "";
          return new MessageInfo(defaultInstance, info, fields);
        }
        case 3: {
          return ((OptionsMessage)new OptionsMessage());
        }
        case 4: {
          return ((OptionsMessageBuilder)new OptionsMessageBuilder());
        }
        case 5: {
          return ((OptionsMessage)DEFAULT_INSTANCE);
        }
    }
    return null;
  }

  public static OptionsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setPrimaryEnabled(OptionsMessage message, boolean value) {
    // Each setter sets its own presence bit: 1 primary, 2 secondary, 4 mode, so setting primary
    // and mode leaves bits at 5.
    message.bits |= 1;
    message.primaryEnabled = value;
  }

  public static void setSecondaryEnabled(OptionsMessage message, boolean value) {
    message.bits |= 2;
    message.secondaryEnabled = value;
  }

  public static void setMode(OptionsMessage message, int value) {
    message.bits |= 4;
    message.mode = value;
  }
}
