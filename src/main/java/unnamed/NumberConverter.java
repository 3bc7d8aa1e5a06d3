/*
 * One abstract method, so an implementation can be given as a lambda or method reference.
 */
package unnamed;

/**
 * A parser, converter or service of the layout engine that is built on first use; getValue
 * hands out that one instance.
 */
public interface NumberConverter {
    Object getValue();
}
