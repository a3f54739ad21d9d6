/*
 * An empty interface that ClientFactory returns and SessionClient implements.
 */
package clients;

public interface Client {
}
