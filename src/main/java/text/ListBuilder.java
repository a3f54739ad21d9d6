/*
 * Appends a comma and returns the same builder; with EngineCodes.appendCode it builds
 * comma-separated code lists.
 */
package text;

public final class ListBuilder {

    public static StringBuilder appendSeparator(StringBuilder list) {
        return list.append(',');
    }
}
