// Stand-in for the ads SDK's copy of Guava's Splitter (not served): the separator to split on.
package t4;

public final class v_2 {
    public final String a;

    public v_2(String separator) {
        a = separator;
    }
}
