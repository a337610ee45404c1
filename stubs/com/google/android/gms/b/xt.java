// Stand-in for Google Play services' protobuf-nano helpers (obfuscated xt): array equality and
// hash as protobuf-javanano's InternalNano computes them (null elements skipped).
package com.google.android.gms.b;

import com.google.protobuf.nano.InternalNano;

public final class xt {
    private xt() {
    }

    public static boolean a(Object[] first, Object[] second) {
        return InternalNano.equals(first, second);
    }

    public static int a(Object[] array) {
        return InternalNano.hashCode(array);
    }
}
