// Stand-in for Google Play services' protobuf-nano output (obfuscated xn); protobuf-javanano's
// CodedOutputByteBufferNano does the encoding.
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/**
 * Writes protobuf wire fields into a fixed buffer through CodedOutputByteBufferNano, rethrowing
 * each IOException as xo; a nested message goes out as tag, size from e(), then its fields.
 */
public final class xn {
    private final CodedOutputByteBufferNano out;

    /** An output that writes into buffer from its start; writing past its end throws xo. */
    public xn(byte[] buffer) {
        out = CodedOutputByteBufferNano.newInstance(buffer);
    }

    public void a(int field, String value) throws xo {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new xo(e);
        }
    }

    public void a(int field, xp message) throws xo {
        try {
            out.writeTag(field, 2); // length-delimited
            out.writeRawVarint32(message.e());
        } catch (IOException e) {
            throw new xo(e);
        }
        message.a(this);
    }

    public void a(int field, float value) throws xo {
        try {
            out.writeFloat(field, value);
        } catch (IOException e) {
            throw new xo(e);
        }
    }

    public void a(int field, int value) throws xo {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new xo(e);
        }
    }

    public void a(int field, boolean value) throws xo {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw new xo(e);
        }
    }

    /** Writes raw wire bytes (unknown fields). */
    void a(byte[] raw) throws xo {
        try {
            out.writeRawBytes(raw);
        } catch (IOException e) {
            throw new xo(e);
        }
    }

    public static int c(int field, xp message) {
        int size = message.e();
        return CodedOutputByteBufferNano.computeTagSize(field) + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }
}
