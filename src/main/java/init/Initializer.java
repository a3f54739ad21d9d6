/*
 * Declares no methods; implementing it adds a type but no behavior.
 */
package init;

public interface Initializer {
}
