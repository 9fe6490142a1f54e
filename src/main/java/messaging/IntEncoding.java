/*
 * The three integer-encoding choices that a ProtobufAnnotation carries.
 */
package messaging;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
