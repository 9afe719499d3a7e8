/*
 * Writes objects in protobuf wire format to an output stream, mapping each field descriptor to its
 * field number through a ProtobufTag stored in its properties. encodeValue dispatches on runtime
 * type: strings and byte arrays become length-delimited fields, Double and Float become
 * fixed-width fields, other numbers plus booleans, enums and IntValue become varints, and
 * collections and maps repeat the field for each element. Other objects go to a registered object
 * encoder, to a registered value encoder through the shared FieldValueContext, or to the fallback
 * encoder. Because output is swapped while nested messages are measured, one instance must not be
 * used from several threads at once.
 */
package app.protobuf;

import app.encoders.DataEncoder;
import app.encoders.EncodingException;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ValueEncoder;
import app.encoding.BuiltInObjectEncoder;
import app.values.IntValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements DataEncoder {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * These descriptors are field 1 named key and field 2 named value, built in the static block
     * under the same tag key that getFieldNumber reads.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    /**
     * Object encoder used for each map entry in encodeValue.
     */
    public static final BuiltInObjectEncoder DEFAULT_CONFIG;
    /**
     * One context is shared by every value-encoder call, and encodeValue resets its fields before
     * handing it out.
     */
    public final FieldValueContext context;
    /**
     * Object encoders keyed by exact runtime class, consulted before the value encoders.
     */
    public final HashMap objectEncoders;
    /**
     * Not final because encodeNested points it at a counting stream for a while.
     */
    public OutputStream output;
    public final BuiltInObjectEncoder fallbackEncoder;
    public final HashMap valueEncoders;

    static {
        ProtobufTag keyTag = new ProtobufTag(1);
        HashMap hashMap = new HashMap();
        hashMap.put(VisibilityToggleLambda.class, keyTag);
        KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap(hashMap)));
        ProtobufTag valueTag = new ProtobufTag(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(VisibilityToggleLambda.class, valueTag);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap(hashMap2)));
        DEFAULT_CONFIG = new BuiltInObjectEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, BuiltInObjectEncoder builtInObjectEncoder) {
        // The context is bound to this encoder, and output starts as the given byte stream.
        this.context = new FieldValueContext(this);
        this.output = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = builtInObjectEncoder;
    }

    /**
     * Reads the ProtobufTag stored under the VisibilityToggleLambda key and throws
     * EncodingException when the descriptor has none. Callers shift the result left by three and
     * OR in the wire type, so tag 3 with wire type 2 gives header 26.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        Annotation annotation = (Annotation) fieldDescriptor.properties.get(VisibilityToggleLambda.class);
        if (annotation != null) {
            return ((ProtobufTag) annotation).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final DataEncoder addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final DataEncoder addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // Zero is always omitted here, unlike encodeInt, which writes zero when skipping is off.
        if (j == 0) {
            return this;
        }
        Annotation annotation = (Annotation) fieldDescriptor.properties.get(VisibilityToggleLambda.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // Wire type 0 (varint): tag 2 with value 150 writes header 16, then 0x96 0x01.
        writeVarint32(((ProtobufTag) annotation).tag << 3);
        writeVarint64(j);
        return this;
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        // z means skip the default, so zero is written only when z is false; negative values take
        // five bytes because writeVarint32 shifts unsigned.
        if (!z || i != 0) {
            Annotation annotation = (Annotation) fieldDescriptor.properties.get(VisibilityToggleLambda.class);
            if (annotation != null) {
                writeVarint32(((ProtobufTag) annotation).tag << 3);
                writeVarint32(i);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    public final void encodeValue(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        int i = 0;
        // A null value writes nothing at all, whatever z says.
        if (obj != null) {
            if (obj instanceof CharSequence) {
                CharSequence charSequence = (CharSequence) obj;
                // Empty strings are dropped only when skipping defaults; the length prefix counts
                // UTF-8 bytes rather than chars, so é has length 2.
                if (z && charSequence.length() == 0) {
                    return;
                }
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                this.output.write(bytes);
            } else if (obj instanceof Collection) {
                // Each element is written as its own occurrence of the same field with skipping
                // off, so zero or empty elements still appear, while an empty collection writes
                // nothing.
                for (Object e : (Collection) obj) {
                    encodeValue(fieldDescriptor, e, false);
                }
            } else if (obj instanceof Map) {
                // Each entry is written as a nested message through DEFAULT_CONFIG under this
                // field's number.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    encodeNested(DEFAULT_CONFIG, fieldDescriptor, entry, false);
                }
            } else if (obj instanceof Double) {
                double doubleValue = ((Double) obj).doubleValue();
                if (z && doubleValue == 0.0d) {
                    return;
                }
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
                // Wire type 1: eight little-endian bytes of the IEEE double.
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            } else if (obj instanceof Float) {
                float floatValue = ((Float) obj).floatValue();
                if (z && floatValue == 0.0f) {
                    return;
                }
                // Wire type 5: four little-endian bytes of the float.
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            } else if (obj instanceof Number) {
                // Integer, Long, Short, Byte and any other Number are widened to long and written
                // as a wire-type-0 varint.
                long longValue = ((Number) obj).longValue();
                if (z && longValue == 0) {
                    return;
                }
                Annotation annotation = (Annotation) fieldDescriptor.properties.get(VisibilityToggleLambda.class);
                if (annotation != null) {
                    writeVarint32(((ProtobufTag) annotation).tag << 3);
                    writeVarint64(longValue);
                    return;
                }
                throw new EncodingException("Field has no @Protobuf config");
            } else if (obj instanceof Boolean) {
                if (((Boolean) obj).booleanValue()) {
                    i = 1;
                }
                encodeInt(fieldDescriptor, i, z);
            } else if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                if (z && bArr.length == 0) {
                    return;
                }
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                writeVarint32(bArr.length);
                this.output.write(bArr);
            } else {
                Class cls = obj.getClass();
                // The lookup uses the exact runtime class, so a subclass of a registered type does
                // not match and falls through.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
                if (objectEncoder != null) {
                    encodeNested(objectEncoder, fieldDescriptor, obj, z);
                    return;
                }
                Class cls2 = obj.getClass();
                ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(cls2);
                if (valueEncoder != null) {
                    FieldValueContext fieldValueContext = this.context;
                    // The shared context must be reset before each call; otherwise a value encoded
                    // earlier would make the first add throw.
                    fieldValueContext.valueEncoded = false;
                    fieldValueContext.fieldDescriptor = fieldDescriptor;
                    fieldValueContext.skipDefault = z;
                    valueEncoder.encode(obj, fieldValueContext);
                } else if (obj instanceof IntValue) {
                    // IntValue and Enum always pass true, so value 0 and the first enum constant
                    // (ordinal 0) are never written, whatever z says.
                    encodeInt(fieldDescriptor, ((IntValue) obj).value, true);
                } else if (obj instanceof Enum) {
                    encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                } else {
                    // Types with no registered encoder, and neither IntValue nor Enum, are written
                    // as nested messages by the fallback encoder.
                    encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
                }
            }
        }
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes again for real
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // The first pass writes only into this stream, so nothing reaches the real output until
        // the length is known.
        ByteCountingOutputStream byteCountingOutputStream = new ByteCountingOutputStream();
        byteCountingOutputStream.count = 0L;
        long j;
        try {
            OutputStream outputStream = this.output;
            this.output = byteCountingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                this.output = outputStream;
            }
            j = byteCountingOutputStream.count;
        } catch (Throwable th) {
            try {
                byteCountingOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        byteCountingOutputStream.close();
        // With skipping on, a message that encodes to zero bytes is left out completely, header
        // included.
        if (z && j == 0) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(j);
        // The second pass must emit exactly j bytes; an encoder whose output differs between
        // passes would leave a wrong length prefix.
        objectEncoder.encode(obj, this);
    }

    /**
     * Emits seven bits per byte, low group first, and sets the top bit while more bytes follow:
     * 300 becomes 0xAC then 0x02. The shift is unsigned, so negative input ends after five bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & -128) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    /**
     * Same scheme for long values; casting to int before masking keeps the low seven bits, and
     * negative input takes ten bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        while ((-128 & j) != 0) {
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }
}
