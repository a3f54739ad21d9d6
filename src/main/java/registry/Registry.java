/*
 * Turns a ComponentRegistry into a components object, given back as Object.
 */
package registry;

import container.ComponentRegistry;

public interface Registry {

    Object getComponents(ComponentRegistry componentRegistry);
}
