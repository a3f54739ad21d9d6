/*
 * Holds the versions read and the choice made: 1 remote, -1 local, 0 none.
 */
package modules;

public final class ModuleResult {

    public int remoteVersion;
    public int localVersion;
    public int selection;
}
