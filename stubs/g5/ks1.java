// Stand-in for the ads SDK's copy of a splitter strategy (the SDK is not served): splits a sequence.
package g5;

import java.util.Iterator;

public interface ks1 {
    Iterator j(t4.v_2 splitter, CharSequence charSequence);
}
