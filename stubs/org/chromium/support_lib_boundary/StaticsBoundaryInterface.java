// Stand-in for Chromium's WebView boundary: the provider's static calls (none are used here).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
