// Stand-in for the ads SDK's copy of a crypto key parser (not served): builds a key from its serialization.
package g5;

import java.security.GeneralSecurityException;

public interface ax1 {
    p30 b(gy1 serialization) throws GeneralSecurityException;
}
