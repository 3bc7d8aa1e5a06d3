package unnamed;

// Holder around a client handle and two strings
public final class ClientInfo3 {
    /**
     * Final and set only in the constructor; the two strings stay null until assigned.
     */
    public final ClientHandle client;
    public String displayName;
    public String description;

    public ClientInfo3(ClientHandle client_) {
        client = client_;
    }
}
