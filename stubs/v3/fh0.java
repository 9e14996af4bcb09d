// Stand-in for a Google Mobile Ads SDK internal helper built with an int setting.
package v3;

public final class fh0 {
    public final int a;

    public fh0(int value) {
        a = value;
    }
}
