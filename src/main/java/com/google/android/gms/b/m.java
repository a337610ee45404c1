/*
 * Message in the protobuf nano style with seventeen fields: string lists, repeated sub-messages of
 * types r, l, i and n, four single strings, a nested h message, a float, a bool and an int. The
 * constructor calls a(), which resets every field to its default. a(xn) writes only the fields
 * that differ from those defaults, b() adds up their encoded size by the same tests, and equals
 * and hashCode cover all seventeen before bringing in a(that) and d(). Writer and size must stay
 * in step: each field must be sized with the same tag, and the same default test, that the writer
 * uses.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

public final class m extends xp
{
  /**
   * Repeated string field under tag 19; although declared first, it is written last.
   */
  public String[] a;
  public String[] b;
  public r[] c;
  public l[] d;
  public i[] e;
  public i[] f;
  public i[] g;
  public n[] h;
  public String i_3;
  public String j;
  public String k;
  public String l_2;
  public h m;
  public float n_2;
  public boolean o;
  public String[] p;
  public int q;
  
  public m()
  {
    a();
  }
  
  public m a()
  {
    this.a = WireFormatNano.EMPTY_STRING_ARRAY;
    this.b = WireFormatNano.EMPTY_STRING_ARRAY;
    this.c = r.a();
    this.d = l.a();
    this.e = i.a();
    this.f = i.a();
    this.g = i.a();
    this.h = n.a();
    this.i_3 = "";
    this.j = "";
    // k defaults to the string "0", not to an empty string, and both a(xn) and b() compare against
    // "0"; changing the default means changing all three places.
    this.k = "0";
    this.l_2 = "";
    this.m = null;
    this.n_2 = 0.0F;
    this.o = false;
    this.p = WireFormatNano.EMPTY_STRING_ARRAY;
    this.q = 0;
    // r_2 and s are not declared in this class, so they are inherited fields, reset here together
    // with the declared ones.
    this.r_2 = null;
    this.s = -1;
    return this;
  }
  
  // Writes every field that differs from its default value
  @Override
  public void a(xn output)
    throws xo
  {
    // Null elements inside a repeated array are skipped, so an array holding only nulls writes
    // nothing.
    if ((this.b != null) && (this.b.length > 0)) {
      for (int index = 0; index < this.b.length; index++)
      {
        String value = this.b[index];
        if (value != null) {
          output.a(1, value);
        }
      }
    }
    if ((this.c != null) && (this.c.length > 0)) {
      for (int index = 0; index < this.c.length; index++)
      {
        r message = this.c[index];
        if (message != null) {
          output.a(2, message);
        }
      }
    }
    if ((this.d != null) && (this.d.length > 0)) {
      for (int index = 0; index < this.d.length; index++)
      {
        l message = this.d[index];
        if (message != null) {
          output.a(3, message);
        }
      }
    }
    if ((this.e != null) && (this.e.length > 0)) {
      for (int index = 0; index < this.e.length; index++)
      {
        i message = this.e[index];
        if (message != null) {
          output.a(4, message);
        }
      }
    }
    if ((this.f != null) && (this.f.length > 0)) {
      for (int index = 0; index < this.f.length; index++)
      {
        i message = this.f[index];
        if (message != null) {
          output.a(5, message);
        }
      }
    }
    if ((this.g != null) && (this.g.length > 0)) {
      for (int index = 0; index < this.g.length; index++)
      {
        i message = this.g[index];
        if (message != null) {
          output.a(6, message);
        }
      }
    }
    if ((this.h != null) && (this.h.length > 0)) {
      for (int index = 0; index < this.h.length; index++)
      {
        n message = this.h[index];
        if (message != null) {
          output.a(7, message);
        }
      }
    }
    // The string checks call equals on the field itself, so i_3, j, k and l_2 must be non-null
    // when writing or sizing; a() sets all four to non-null values.
    if (!this.i_3.equals("")) {
      output.a(9, this.i_3);
    }
    if (!this.j.equals("")) {
      output.a(10, this.j);
    }
    if (!this.k.equals("0")) {
      output.a(12, this.k);
    }
    if (!this.l_2.equals("")) {
      output.a(13, this.l_2);
    }
    if (this.m != null) {
      output.a(14, this.m);
    }
    // Floats are compared by bit pattern, so -0.0F differs from 0.0F and is written, while 0.0F is
    // not; NaN also counts as non-default.
    if (Float.floatToIntBits(this.n_2) != Float.floatToIntBits(0.0F)) {
      output.a(15, this.n_2);
    }
    if ((this.p != null) && (this.p.length > 0)) {
      for (int index = 0; index < this.p.length; index++)
      {
        String value = this.p[index];
        if (value != null) {
          output.a(16, value);
        }
      }
    }
    if (this.q != 0) {
      output.a(17, this.q);
    }
    if (this.o) {
      output.a(18, this.o);
    }
    // a comes last because its tag, 19, is the highest; all fields go out in ascending tag order.
    if ((this.a != null) && (this.a.length > 0)) {
      for (int index = 0; index < this.a.length; index++)
      {
        String value = this.a[index];
        if (value != null) {
          output.a(19, value);
        }
      }
    }
    // Whatever the superclass holds is written after the seventeen fields of this class.
    super.a(output);
  }
  
  // Computes the serialized size of the non-default fields
  @Override
  protected int b()
  {
    // Starts from the size reported by the superclass, matching the write that ends a(xn).
    int size = super.b();
    if ((this.b != null) && (this.b.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int index = 0; index < this.b.length; index++)
      {
        String value = this.b[index];
        if (value != null)
        {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
        }
      }
      // Each non-null string adds its length-prefixed size plus one key byte, since tag 1 with the
      // length-delimited wire type encodes as (1 << 3) | 2 = 10, a single varint byte. For b =
      // {"ab", null}: count is 1, dataSize is 3 (one length byte and two characters), so 4 is
      // added.
      size = size + dataSize + count * 1;
    }
    if ((this.c != null) && (this.c.length > 0)) {
      for (int index = 0; index < this.c.length; index++)
      {
        r message = this.c[index];
        if (message != null) {
          // Each sub-message field is sized with the same tag that a(xn) writes it under.
          size += xn.c(2, message);
        }
      }
    }
    if ((this.d != null) && (this.d.length > 0)) {
      for (int index = 0; index < this.d.length; index++)
      {
        l message = this.d[index];
        if (message != null) {
          size += xn.c(3, message);
        }
      }
    }
    if ((this.e != null) && (this.e.length > 0)) {
      for (int index = 0; index < this.e.length; index++)
      {
        i message = this.e[index];
        if (message != null) {
          size += xn.c(4, message);
        }
      }
    }
    if ((this.f != null) && (this.f.length > 0)) {
      for (int index = 0; index < this.f.length; index++)
      {
        i message = this.f[index];
        if (message != null) {
          size += xn.c(5, message);
        }
      }
    }
    if ((this.g != null) && (this.g.length > 0)) {
      for (int index = 0; index < this.g.length; index++)
      {
        i message = this.g[index];
        if (message != null) {
          size += xn.c(6, message);
        }
      }
    }
    if ((this.h != null) && (this.h.length > 0)) {
      for (int index = 0; index < this.h.length; index++)
      {
        n message = this.h[index];
        if (message != null) {
          size += xn.c(7, message);
        }
      }
    }
    if (!this.i_3.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(9, this.i_3);
    }
    if (!this.j.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(10, this.j);
    }
    if (!this.k.equals("0")) {
      size += CodedOutputByteBufferNano.computeStringSize(12, this.k);
    }
    if (!this.l_2.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(13, this.l_2);
    }
    if (this.m != null) {
      size += xn.c(14, this.m);
    }
    if (Float.floatToIntBits(this.n_2) != Float.floatToIntBits(0.0F)) {
      size += CodedOutputByteBufferNano.computeFloatSize(15, this.n_2);
    }
    if ((this.p != null) && (this.p.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int index = 0; index < this.p.length; index++)
      {
        String value = this.p[index];
        if (value != null)
        {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
        }
      }
      // Tags 16 and 19 need two key bytes: (16 << 3) | 2 = 130 is above 127, so its varint takes a
      // second byte, hence count * 2.
      size = size + dataSize + count * 2;
    }
    if (this.q != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(17, this.q);
    }
    if (this.o) {
      size += CodedOutputByteBufferNano.computeBoolSize(18, this.o);
    }
    if ((this.a != null) && (this.a.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int index = 0; index < this.a.length; index++)
      {
        String value = this.a[index];
        if (value != null)
        {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
        }
      }
      size = size + dataSize + count * 2;
    }
    return size;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Strings and m are compared with null-safe checks, and a(that) decides the result only when
    // every field matches.
    boolean equal = false;
    if (other == this) {
      equal = true;
    } else if (other instanceof m) {
      m that = (m)other;
      if (InternalNano.equals(this.a, that.a) && InternalNano.equals(this.b, that.b)
          && InternalNano.equals(this.c, that.c) && InternalNano.equals(this.d, that.d)
          && InternalNano.equals(this.e, that.e) && InternalNano.equals(this.f, that.f)
          && InternalNano.equals(this.g, that.g) && InternalNano.equals(this.h, that.h)
          && (this.i_3 == null ? that.i_3 == null : this.i_3.equals(that.i_3))
          && (this.j == null ? that.j == null : this.j.equals(that.j))
          && (this.k == null ? that.k == null : this.k.equals(that.k))
          && (this.l_2 == null ? that.l_2 == null : this.l_2.equals(that.l_2))
          && (this.m == null ? that.m == null : this.m.equals(that.m))
          && (Float.floatToIntBits(this.n_2) == Float.floatToIntBits(that.n_2)) && (this.o == that.o)
          && InternalNano.equals(this.p, that.p) && (this.q == that.q)) {
        equal = a(that);
      }
    }
    return equal;
  }
  
  @Override
  public int hashCode()
  {
    // Starts from 17 * 31 = 527 and folds the fields in the same order that equals compares them,
    // multiplying by 31 between steps.
    int result = ((((((((InternalNano.hashCode(this.a) + 527) * 31 + InternalNano.hashCode(this.b)) * 31
        + InternalNano.hashCode(this.c)) * 31 + InternalNano.hashCode(this.d)) * 31
        + InternalNano.hashCode(this.e)) * 31 + InternalNano.hashCode(this.f)) * 31
        + InternalNano.hashCode(this.g)) * 31 + InternalNano.hashCode(this.h)) * 31;
    result = ((this.i_3 == null ? 0 : this.i_3.hashCode()) + result) * 31;
    result = ((this.j == null ? 0 : this.j.hashCode()) + result) * 31;
    result = ((this.k == null ? 0 : this.k.hashCode()) + result) * 31;
    result = ((((this.l_2 == null ? 0 : this.l_2.hashCode()) + result) * 31 + (this.m != null ? this.m.hashCode() : 0)) * 31
        + Float.floatToIntBits(this.n_2)) * 31;
    // The bool adds 1231 or 1237, the same values Boolean.hashCode uses, and d() is mixed in last.
    return ((((this.o ? 1231 : 1237) + result) * 31 + InternalNano.hashCode(this.p)) * 31 + this.q) * 31 + d();
  }
}
