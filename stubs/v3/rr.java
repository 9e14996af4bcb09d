// Stand-in for the Google Mobile Ads SDK's internal setup-thread flags; both are off, so setup runs on the calling thread.
package v3;

public final class rr {
    public static final rr a = new rr();
    public static final rr b = new rr();

    public Object e() {
        return Boolean.FALSE;
    }
}
