// Stand-in for the local notifications plug-in's permission request listener.
package com.dexterous.flutterlocalnotifications;

public interface h_2 {
    void p(boolean granted);

    void y();
}
