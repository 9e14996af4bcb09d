// Stand-in for a Google Mobile Ads SDK internal helper built with an int setting.
package v3;

public final class mm1 {
    public final int a;

    public mm1(int value) {
        a = value;
    }
}
