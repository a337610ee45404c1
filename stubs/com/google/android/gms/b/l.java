// Stand-in for a Google Play services protobuf-nano message (obfuscated l) that has no fields of
// its own: only unknown-field data.
package com.google.android.gms.b;

public final class l extends xp {
    private static final l[] EMPTY = new l[0];

    /** The empty array that m's fields default to. */
    public static l[] a() {
        return EMPTY;
    }
}
