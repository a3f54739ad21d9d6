/*
 * Throws NullPointerException for null and otherwise returns without doing anything.
 */
package common;

public final class Validator {

    public static void validate(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
