// Stand-in for the Google Mobile Ads SDK's internal initialization callback bound to the settings manager.
package r2;

public final class i2_2 {
    public final j2_2 a;

    public i2_2(j2_2 manager) {
        a = manager;
    }
}
