/*
 * Holds a settings record with name, label, value and a mode number, all read through getters; a
 * single shared default instance is created and registered with f1_2 at class load, and j answers
 * the runtime's numbered requests.
 */
package app.messages;

import g6.f1_2;
import g6.i2_2;
import g6.q2_2;

import app.encoding2.w4_2;

public final class SettingsMessage extends f1_2 implements i2_2 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private int mode_;
    
    private String name_ = "";
    private String label_ = "";
    private String value_ = "";

    // Message runtime dispatch: initialization check, schema, new instance, builder, default instance
    @Override
    public final Object j(int method, Object arg1, Object arg2) {
        // Method 1 yields 1, method 2 falls out of the switch to null, 3 builds a q2_2 from the
        // default instance and field table, 4 a new instance, 5 a MessageWrapper, 6 the default
        // instance, and any other value null.
        switch(method - 1) {
        case 0: return (byte)1;
        case 1: break;
        case 2: 
            Object[] mis = new Object[]{"", "", StatusVerifier.INSTANCE,
                                        "", "", ""};
            final SettingsMessage defaultInstance = DEFAULT_INSTANCE;
            return new q2_2(defaultInstance, 
                                       "", 
                                       mis);
        case 3: return new SettingsMessage();
        case 4: return new MessageWrapper(10);
        case 5: return SettingsMessage.DEFAULT_INSTANCE;
        default: return null;
        }
        return null;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name_;
    }

    public final String getValue() {
        return value_;
    }

    public final String getLabel() {
        return label_;
    }

    public final int getMode() {
        
        int number = mode_;
        int w4 = w4_2.a(number);
        
        // A 0 from w4_2.a is reported as 1, so callers never see 0.
        return w4 == 0 ? 1 : w4;
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        f1_2.g(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    
    public static SettingsMessage getDefaultInstanceCopy() {
        // Same as the other getDefaultInstance method (field is final)
        return DEFAULT_INSTANCE;
    }
}
