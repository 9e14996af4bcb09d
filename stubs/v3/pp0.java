// Stand-in for a Google Mobile Ads SDK internal item with a single action.
package v3;

public interface pp0 {
    void v();
}
