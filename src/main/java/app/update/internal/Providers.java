package app.update.internal;

public final class Providers {

    /**
     * Wraps the provider so that it is asked only once; later calls give the same object.
     */
    public static Provider cached(Provider provider) {
        return new Provider() {
            private Object value;

            @Override
            public synchronized Object get() {
                if (value == null) {
                    value = provider.get();
                }
                return value;
            }
        };
    }
}
