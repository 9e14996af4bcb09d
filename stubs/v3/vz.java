// Stand-in for the Google Mobile Ads SDK's internal mediation adapter registry.
package v3;

public final class vz {
}
