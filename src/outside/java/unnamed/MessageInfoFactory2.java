/*
 * Reports whether a class is supported and gives its MessageInfo.
 */
package unnamed;

public interface MessageInfoFactory2 {
    boolean isSupported(Class<?> cls);

    MessageInfo messageInfoFor(Class<?> cls);
}
