/*
 * Reads a shape group from JSON through JsonReader. parseShapeGroup scans the outer object for its
 * one recognised name and parses the item found under it. parseShapeItem reads up to four
 * recognised names: two become ShapeData and two become FloatAnimators, all through ShapeParser2.
 * Any other name is skipped together with its value.
 */
package unnamed;

import java.io.IOException;

public class ShapeParser {
    public static JsonReader.Options NAME_OPTIONS = JsonReader.Options.of("");
    public static JsonReader.Options VALUE_OPTIONS = JsonReader.Options.of("", "", "", "");

    public static ShapeGroup parseShapeGroup(JsonReader reader, LottieLogger logger) throws IOException {
        ShapeGroup group = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives the index of the matching option. A name with no match must be
            // consumed with skipName and then skipValue, or the reader falls out of step.
            switch (reader.selectName(NAME_OPTIONS)) {
                case 0:
                    // If the name appears more than once, the last occurrence wins.
                    group = parseShapeItem(reader, logger);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Never returns null: a missing item gives a ShapeGroup whose four parts are all null.
        if (group == null) {
            return new ShapeGroup(null, null, null, null);
        }
        return group;
    }

    public static ShapeGroup parseShapeItem(JsonReader reader, LottieLogger logger) throws IOException {
        ShapeData start = null;
        ShapeData shapeData = null;
        FloatAnimator c = null;
        FloatAnimator o = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(VALUE_OPTIONS)) {
                case 0:
                    start = ShapeParser2.parseShapeData(reader, logger);
                    break;
                case 1:
                    shapeData = ShapeParser2.parseShapeData(reader, logger);
                    break;
                case 2:
                    c = ShapeParser2.parseFloatAnimator(reader, logger);
                    break;
                case 3:
                    o = ShapeParser2.parseFloatAnimator(reader, logger);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Any part whose name was absent stays null.
        return new ShapeGroup(start, shapeData, c, o);
    }

}
