// Stand-in for the ads SDK's call on a delegating listener (the SDK is not served).
package g5;

public interface ub1 {
    void e(Object listener) throws android.os.RemoteException;
}
