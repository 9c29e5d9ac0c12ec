// Stand-in for kotlinx.coroutines' internal list of platform exception handlers: those registered
// as services for job.coroutines.u_2.
package ha;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import job.coroutines.u_2;

public final class e_2 {
    public static final List<u_2> a = new ArrayList<>();

    static {
        ServiceLoader.load(u_2.class, u_2.class.getClassLoader()).forEach(a::add);
    }
}
