// Stand-in for a Google Play services protobuf-nano message (obfuscated n) that has no fields of
// its own: only unknown-field data.
package com.google.android.gms.b;

public final class n extends xp {
    private static final n[] EMPTY = new n[0];

    /** The empty array that m's fields default to. */
    public static n[] a() {
        return EMPTY;
    }
}
