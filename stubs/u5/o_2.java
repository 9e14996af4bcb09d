// Stand-in for a Google Mobile Ads SDK internal item consumer.
package u5;

public interface o_2 {
    void a_7(Object item);
}
