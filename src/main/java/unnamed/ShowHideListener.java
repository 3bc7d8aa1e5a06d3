/*
 * Declares hide and show callbacks and a shared constant Clock3 instance built with 5.
 */
package unnamed;

public interface ShowHideListener {
    Clock3 listenerFactory = new Clock3(5);

    void onHide();
    void onShow();
}
