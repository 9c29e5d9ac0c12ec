// Stand-in for the animation library's JSON point reader (the library is not served): a point given
// as [x, y, ...] or {"x": .., "y": ..}, scaled.
package b3;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads a point from an array's first two numbers or from an object's x and y keys, then scales
 * it; a missing key gives 0.
 */
public final class p_2 {
    public static PointF b(c3.c_2 reader, float scale) throws c3.b_2 {
        JsonReader in = reader.a;
        float x = 0;
        float y = 0;
        try {
            if (reader.F() == 1) {
                in.beginArray();
                x = (float) in.nextDouble();
                y = (float) in.nextDouble();
                while (in.hasNext()) {
                    in.skipValue();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    if (name.equals("x")) {
                        x = (float) in.nextDouble();
                    } else if (name.equals("y")) {
                        y = (float) in.nextDouble();
                    } else {
                        in.skipValue();
                    }
                }
                in.endObject();
            }
        } catch (IOException e) {
            throw new c3.b_2(e);
        }
        return new PointF(x * scale, y * scale);
    }
}
