/*
 * Hand-built Protobuf annotation instance holding a tag and an IntEncoding. Its annotationType is
 * Protobuf.class, so code that keys on annotation type finds it. equals and hashCode compare only
 * these two values.
 */
package messaging;

import java.lang.annotation.Annotation;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufAnnotation(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override // java.lang.annotation.Annotation
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Protobuf)) {
            return false;
        }
        // Any other Protobuf implementation makes this cast throw ClassCastException instead of
        // returning false.
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation)((Protobuf) other);
        return (this.tag == protobufAnnotation.tag) && this.intEncoding.equals(protobufAnnotation.intEncoding);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int tag = this.tag;
        // Each part is XORed with its constant before the two are added. For tag 1 the first term
        // is 1 ^ 14552422 = 14552423.
        return (tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override // java.lang.Object
    public String toString() {
        // No separator is written between the tag and "intEncoding=", so tag 1 with DEFAULT ends
        // "(tag=1intEncoding=DEFAULT)".
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
