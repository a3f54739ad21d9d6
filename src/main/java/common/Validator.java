package common;

public final class Validator {

    public static void validate(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }
}
