// Stand-in for Chromium's WebView boundary: the provider's object converter (none of its calls are used here).
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
