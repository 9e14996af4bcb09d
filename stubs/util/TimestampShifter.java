// Stand-in for the bundled media player's timestamp adjuster.
package util;

public final class TimestampShifter {
    public final long firstSampleTimestampUs;

    public TimestampShifter(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
