/*
 * Resolves a module by asking a ModuleLoader for its versions and returning a ModuleResult.
 */
package loader;

import android.content.Context;

import modules.ModuleResult;

public interface ModuleProvider {

    ModuleResult resolveModule(Context context, String moduleName, ModuleLoader moduleLoader);
}
