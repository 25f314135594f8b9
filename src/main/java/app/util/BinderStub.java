/*
 * Abstract base that is both a Binder and an IInterface, adding no members.
 */
package app.util;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {
}
