// Stand-in for a Google Play services protobuf-nano message (obfuscated h) that has no fields of
// its own: only unknown-field data.
package com.google.android.gms.b;

public final class h extends xp {
}
