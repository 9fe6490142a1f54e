/*
 * Anything that reports its size as an int.
 */
package messaging;

public interface Sized {
    int size();
}
