/*
 * Builds a Client from the fields a caller set in ClientParams.
 */
package clients;

public interface ClientFactory {

    Client createClient(ClientParams clientParams);
}
