/*
 * Supplies remote and local version numbers for a named module, which ModuleProvider.resolveModule
 * compares to choose one.
 */
package loader;

import android.content.Context;

/**
 * Handed in by the module loader that calls ModuleProvider.resolveModule.
 */
public interface ModuleLoader {

    int loadRemoteVersion(Context context, String moduleName, boolean flag);

    int loadLocalVersion(Context context, String moduleName);
}
