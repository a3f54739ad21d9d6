package appset;

public final class AppSetCodes {

    public static int code;
}
