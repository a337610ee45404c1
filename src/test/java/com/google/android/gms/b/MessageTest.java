package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class MessageTest {

    /** Writes the message into a buffer of exactly its computed size. */
    private static byte[] write(m message) throws Exception {
        byte[] buffer = new byte[message.e()];
        message.a(new xn(buffer));
        return buffer;
    }

    /**
     * Parses the bytes with protobuf-java: field number to its values (length-delimited as UTF-8
     * text, fixed32 as float, varints as long). Unwritten trailing bytes would fail the parse.
     */
    private static Map<Integer, List<Object>> parse(byte[] bytes) throws Exception {
        Map<Integer, List<Object>> fields = new TreeMap<>();
        for (Map.Entry<Integer, UnknownFieldSet.Field> entry : UnknownFieldSet.parseFrom(bytes).asMap().entrySet()) {
            List<Object> values = new ArrayList<>();
            for (ByteString value : entry.getValue().getLengthDelimitedList()) {
                values.add(value.toStringUtf8());
            }
            for (int bits : entry.getValue().getFixed32List()) {
                values.add(Float.intBitsToFloat(bits));
            }
            values.addAll(entry.getValue().getVarintList());
            fields.put(entry.getKey(), values);
        }
        return fields;
    }

    private static h nested(int value) {
        h message = new h();
        message.r_2 = new byte[] {0x08, (byte) value}; // field 1, varint value
        return message;
    }

    private static m full() {
        m message = new m();
        message.a = new String[] {"a1", null, "a2"};
        message.b = new String[] {"Zürich"};
        message.c = new r[] {new r(), new r()};
        message.d = new l[] {new l()};
        message.e = new i[] {new i()};
        message.f = new i[] {new i()};
        message.g = new i[] {new i()};
        message.h = new n[] {new n()};
        message.i_3 = "i";
        message.j = "j";
        message.k = "k";
        message.l_2 = "l";
        message.m = nested(5);
        message.n_2 = 2.5f;
        message.o = true;
        message.p = new String[] {"p"};
        message.q = -3;
        return message;
    }

    @Test
    public void fullMessageRoundTripsThroughProtobufJava() throws Exception {
        Map<Integer, List<Object>> expected = new TreeMap<>();
        expected.put(1, List.of("Zürich"));
        expected.put(2, List.of("", ""));
        for (int field = 3; field <= 7; field++) {
            expected.put(field, List.of(""));
        }
        expected.put(9, List.of("i"));
        expected.put(10, List.of("j"));
        expected.put(12, List.of("k"));
        expected.put(13, List.of("l"));
        expected.put(14, List.of("\b\u0005"));
        expected.put(15, List.of(2.5f));
        expected.put(16, List.of("p"));
        expected.put(17, List.of(-3L));
        expected.put(18, List.of(1L));
        expected.put(19, List.of("a1", "a2"));

        assertEquals(expected, parse(write(full())));
    }

    @Test
    public void defaultsAreNotWritten() throws Exception {
        m message = new m();
        assertEquals(0, write(message).length);

        // k's default is "0", so the empty string is a value of its own
        message.k = "";
        assertEquals(Map.of(12, List.of("")), parse(write(message)));
    }

    @Test
    public void equalityFollowsEveryField() {
        assertEquals(full(), full());
        assertEquals(full().hashCode(), full().hashCode());

        m changed = full();
        changed.q = 4;
        assertNotEquals(full(), changed);

        changed = full();
        changed.m = nested(6);
        assertNotEquals(full(), changed);
        assertNotEquals(full().hashCode(), changed.hashCode());
    }
}
