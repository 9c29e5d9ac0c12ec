/*
 * Adapts a Kotlin one-argument function to a Play services success listener by passing each task
 * result straight to that function.
 */
package app.startup;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class FunctionCallback implements OnSuccessListener {
    public final Function1 function;

    public FunctionCallback(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        function.invoke(result);
    }
}
