// Stand-in for the ads SDK's copy of a crypto parameters serializer (not served).
package g5;

import java.security.GeneralSecurityException;

import util.CoreHelpers;

public interface nf1 {
    gy1 c(CoreHelpers parameters) throws GeneralSecurityException;
}
