// Stand-in for a Google Mobile Ads SDK internal map supplier.
package v3;

public interface vq0 {
    Object d();
}
