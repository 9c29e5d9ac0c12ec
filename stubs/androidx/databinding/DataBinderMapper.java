// Stand-in for androidx.databinding's DataBinderMapper (the databinding runtime is not served).
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /**
     * The mappers of the modules this one depends on; none unless a subclass says so.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
