// Stands in for Play Core's obfuscated ISplitInstallService interface.
package a8;

import android.os.IInterface;

public interface i_2 extends IInterface {
}
