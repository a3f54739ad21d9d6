/*
 * Appends the code's decimal digits and returns the same builder, so calls chain.
 */
package codes;

public final class EngineCodes {

    public static StringBuilder appendCode(int code, StringBuilder list) {
        return list.append(code);
    }
}
