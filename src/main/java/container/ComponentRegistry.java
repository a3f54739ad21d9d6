/*
 * Declares no members; Registry.getComponents takes an instance of it.
 */
package container;

public class ComponentRegistry {
}
