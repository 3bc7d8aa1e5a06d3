/*
 * Single abstract method; an implementation receives the message object itself.
 */
package unnamed;

/**
 * Takes a mini-game message on the main thread (a TypedMessageHandler of type 7 hands it over).
 */
public interface ConfigReceiver {
    void applyConfig(MiniGameServiceMessage config);
}
