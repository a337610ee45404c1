// Stand-in for Google Play services' protobuf-nano output exception (obfuscated xo).
package com.google.android.gms.b;

import java.io.IOException;

public class xo extends IOException {
    public xo(Throwable cause) {
        super(cause);
    }
}
