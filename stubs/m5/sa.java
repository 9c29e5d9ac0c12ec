// Stand-in for the measurement SDK's flag holder (the SDK is not served): q supplies the flags. With
// no flag service here every flag reads its default, off.
package m5;

public final class sa {
    public static final sa q = new sa();

    public sa a() {
        return this;
    }

    public Object q() {
        return Boolean.FALSE;
    }

    public Object d() {
        return Boolean.FALSE;
    }
}
