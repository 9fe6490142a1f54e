/*
 * Marker annotation type with no members. ProtobufAnnotation implements it by hand to carry a tag
 * and an integer encoding.
 */
package messaging;

public @interface Protobuf {
}
