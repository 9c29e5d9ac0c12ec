// Stand-in for the ads SDK's mediation adapter factory (the SDK is not served): the stand-in SDK has no adapters.
package adcore;

public final class AdapterFactory {
}
