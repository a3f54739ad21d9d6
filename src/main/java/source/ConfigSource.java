/*
 * Declares no members; an AppConfig built from one gets variant 0.
 */
package source;

public class ConfigSource {
}
