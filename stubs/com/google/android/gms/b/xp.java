// Stand-in for Google Play services' protobuf-nano message base (obfuscated xp): the unknown-field
// data and the cached size that generated messages such as m extend. The wire format is
// protobuf-javanano's.
package com.google.android.gms.b;

import java.util.Arrays;

public abstract class xp {
    /** Unknown-field data as raw wire bytes, null when none. */
    protected byte[] r_2;
    /** The cached serialized size, -1 when unknown. */
    protected int s = -1;

    /** Writes the unknown fields. */
    public void a(xn output) throws xo {
        if (r_2 != null) {
            output.a(r_2);
        }
    }

    /** The size of the unknown fields; subclasses add their own fields. */
    protected int b() {
        return r_2 == null ? 0 : r_2.length;
    }

    /** Computes and caches the serialized size. */
    public int e() {
        s = b();
        return s;
    }

    /** Whether the unknown fields of both messages are the same (none equals empty). */
    protected boolean a(xp other) {
        if (r_2 == null || r_2.length == 0) {
            return other.r_2 == null || other.r_2.length == 0;
        }
        return Arrays.equals(r_2, other.r_2);
    }

    /** The hash of the unknown fields (0 when none). */
    protected int d() {
        return r_2 == null || r_2.length == 0 ? 0 : Arrays.hashCode(r_2);
    }

    /** Messages with no fields of their own are equal when of one class with the same unknown fields. */
    @Override
    public boolean equals(Object other) {
        return other == this || other != null && other.getClass() == getClass() && a((xp) other);
    }

    @Override
    public int hashCode() {
        return 527 + d();
    }
}
