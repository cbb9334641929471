/*
 * Empty final class declaring no fields or methods of its own.
 */
package app.reflect;

public final class ReflectionStub {
}
