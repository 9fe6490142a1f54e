/*
 * Empty generic interface. It declares no methods, so implementing it only tags a type with the
 * parameter T.
 */
package app.events;

public interface Marker<T> {
}
