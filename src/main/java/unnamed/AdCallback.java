/*
 * A callback contract with four events; implementations decide what each one triggers.
 */
package unnamed;

/**
 * What a rendered full-screen ad reports back to the ad process that shows it.
 */
public interface AdCallback {
    void onLoadFailed(AdError error);

    void onShowFailed(AdError error);

    void onClicked();

    void onExpired();
}
