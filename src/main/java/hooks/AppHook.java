/*
 * Starts a download of the given URL and reports whether it was started.
 */
package hooks;

public interface AppHook {

    boolean startDownload(String url);
}
