// Stands in for androidx.webkit's internal WebViewProviderFactory under an obfuscated name (the incompatible-device factory ViewHelper implements).
package ag;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface h_2 {
    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] o();
}
