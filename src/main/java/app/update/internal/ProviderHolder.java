package app.update.internal;

/**
 * Names the party a callback works for, e.g. "OnRequestInstallCallback".
 */
public final class ProviderHolder {
    public final String name;

    public ProviderHolder(String name) {
        this.name = name;
    }
}
