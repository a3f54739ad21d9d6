/*
 * Declares no methods; implementing it adds a type but no behavior.
 */
package components;

public interface Lockable {
}
