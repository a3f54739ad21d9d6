/*
 * Declares getConfigValue, which hands back one configuration value typed as Object.
 */
package app.config;

public interface ValueProvider {

    Object getConfigValue();
}
