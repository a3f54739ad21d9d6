/*
 * Declares no members; ClientParams passes it to SessionClient unchanged.
 */
package prefs;

public class Settings {
}
