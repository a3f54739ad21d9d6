/*
 * Declares no members, so an instance carries only its type and identity.
 */
package components;

public class ComponentHolder {
}
