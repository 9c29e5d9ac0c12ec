// Stand-in for the animation library's JSON reader (the library is not served), reading through
// android.util.JsonReader; F() is the next token as 1 + its JsonToken ordinal (1 array, 3 object, 7 number).
package c3;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class c_2 {
    public final JsonReader a;

    public c_2(Reader in) {
        a = new JsonReader(in);
        // any value may stand at the top level, as in the animation library
        a.setLenient(true);
    }

    public int F() throws b_2 {
        try {
            return a.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new b_2(e);
        }
    }

    public double A() throws b_2 {
        try {
            return a.nextDouble();
        } catch (IOException e) {
            throw new b_2(e);
        }
    }

    public boolean s() throws b_2 {
        try {
            // the animation library's reader also ends at the end of the document
            return a.hasNext() && a.peek() != JsonToken.END_DOCUMENT;
        } catch (IOException e) {
            throw new b_2(e);
        }
    }

    public void Q() throws b_2 {
        try {
            a.skipValue();
        } catch (IOException e) {
            throw new b_2(e);
        }
    }
}
