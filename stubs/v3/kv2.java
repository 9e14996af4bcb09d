// Stand-in for a Google Mobile Ads SDK internal marker interface.
package v3;

public interface kv2 {
}
