// Stand-in for a Google Play services protobuf-nano message (obfuscated r) that has no fields of
// its own: only unknown-field data.
package com.google.android.gms.b;

public final class r extends xp {
    private static final r[] EMPTY = new r[0];

    /** The empty array that m's fields default to. */
    public static r[] a() {
        return EMPTY;
    }
}
