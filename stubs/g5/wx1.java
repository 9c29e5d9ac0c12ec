// Stand-in for the ads SDK's copy of a crypto primitive constructor (not served): builds a primitive from a key.
package g5;

import java.security.GeneralSecurityException;

public interface wx1 {
    Object k(p30 key) throws GeneralSecurityException;
}
