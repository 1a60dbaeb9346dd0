// Stand-in for the local notifications plug-in's permission request listener.
package com.dexterous.flutterlocalnotifications;

public interface PermissionRequestListener {
    void complete(boolean granted);

    void fail();
}
