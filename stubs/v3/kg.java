// Stand-in for a Google Mobile Ads SDK internal value mapper.
package v3;

public interface kg {
    long c(long value);
}
