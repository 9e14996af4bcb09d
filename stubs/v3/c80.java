// Stand-in for the Google Mobile Ads SDK's internal background executors.
package v3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c80 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
