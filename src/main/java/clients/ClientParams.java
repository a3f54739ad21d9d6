package clients;

/**
 * Set by whoever asks ClientFactory for a client.
 */
public final class ClientParams {

    public boolean flag;
    public String name;
    public Object context;
    public Object settings;
}
