package app.startup;

import async.SuccessListener;

import functions.UnaryFunction;

public final class FunctionCallback implements SuccessListener {
    public final UnaryFunction function;

    public FunctionCallback(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        // The success result is passed straight through, and the function's return value is
        // discarded.
        function.apply(result);
    }
}
