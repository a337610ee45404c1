// Stand-in for a Google Play services protobuf-nano message (obfuscated i) that has no fields of
// its own: only unknown-field data.
package com.google.android.gms.b;

public final class i extends xp {
    private static final i[] EMPTY = new i[0];

    /** The empty array that m's fields default to. */
    public static i[] a() {
        return EMPTY;
    }
}
