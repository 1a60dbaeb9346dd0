// Stand-in for Play services clearcut's flag supplier.
package com.google.android.gms.internal.clearcut;

public interface FlagSupplier {
    Object get();
}
