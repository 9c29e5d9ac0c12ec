// Stand-in for the ads SDK's copy of a crypto engine factory (not served): gets an engine by algorithm and provider.
package g5;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface tx1 {
    Object g(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
