/*
 * Adapts a single value encoder to the protobuf encoder. The encoder fills in the field descriptor
 * and the skip-default flag before each use, and the context forwards exactly one value to the
 * encoder under that field.
 */
package app.protobuf;

import app.encoders.EncodingException;
import app.encoders.FieldDescriptor;
import app.encoders.ValueEncoderContext;

import java.io.IOException;

public final class FieldValueContext implements ValueEncoderContext {
    public final ProtobufDataEncoder encoder;
    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault = false;
    /**
     * The encoder resets this to false before each use; the first add call sets it, and any second
     * call throws.
     */
    public boolean valueEncoded = false;

    public FieldValueContext(ProtobufDataEncoder protobufDataEncoder) {
        this.encoder = protobufDataEncoder;
    }

    @Override
    public final ValueEncoderContext addString(String str) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            ProtobufDataEncoder protobufDataEncoder = this.encoder;
            FieldDescriptor fieldDescriptor = this.fieldDescriptor;
            protobufDataEncoder.encodeValue(fieldDescriptor, str, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean z) throws IOException {
        if (!this.valueEncoded) {
            this.valueEncoded = true;
            // Booleans go out as varint 0 or 1, so false is dropped when skipDefault is set.
            this.encoder.encodeInt(this.fieldDescriptor, z ? 1 : 0, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
