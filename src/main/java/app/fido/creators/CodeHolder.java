/*
 * Declares a single int accessor, getValue, that implementing types expose.
 */
package app.fido.creators;

public interface CodeHolder {
    int getValue();
}
