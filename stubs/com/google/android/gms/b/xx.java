// Stand-in for Google Play services' protobuf-nano empty arrays (obfuscated xx).
package com.google.android.gms.b;

import com.google.protobuf.nano.WireFormatNano;

public final class xx {
    public static final String[] f = WireFormatNano.EMPTY_STRING_ARRAY;

    private xx() {
    }
}
