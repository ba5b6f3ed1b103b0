/*
 * Reads one mask JSON object key by key into a Mask. Mode codes become MaskMode values, pt and o
 * are delegated to ShapeParser2, inv sets inversion, and all other keys are skipped.
 */
package unnamed;

import java.io.IOException;

public class MaskParser {

	public static Mask parseMask(JsonReader reader, LottieLogger logger) throws IOException {
		Mask.MaskMode mode = null;
		GradientParser maskPath = null;
		TransformParser opacity = null;

		boolean inverted = false;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			switch (name) {
				case "mode":
					String modeName = reader.nextString();
					switch (modeName) {
						case "a":
							mode = Mask.MaskMode.MASK_MODE_ADD;
							break;
						case "s":
							mode = Mask.MaskMode.MASK_MODE_SUBTRACT;
							break;
						case "n":
							mode = Mask.MaskMode.MASK_MODE_NONE;
							break;
						case "i":
							logger.warn("Animation contains intersect masks. They are not supported but will be treated like add masks.");
							mode = Mask.MaskMode.MASK_MODE_INTERSECT;
							break;
						// Unrecognised codes fall back to add and are logged through Logger2
						// rather than the passed logger.
						default:
							Logger2.info("Unknown mask mode " + modeName + ". Defaulting to Add.");
							mode = Mask.MaskMode.MASK_MODE_ADD;
					}
					break;
				case "pt":
					maskPath = ShapeParser2.parseGradient(reader, logger);
					break;
				case "o":
					opacity = ShapeParser2.parseTransform(reader, logger);
					break;
				case "inv":
					inverted = reader.nextBoolean();
					break;
				default:
					reader.skipValue();
			}
		}

		// Keys absent from the object leave their values null, or false for inverted. For example,
		// {"mode":"s","inv":true} yields a subtract mask with a null path and null opacity.
		reader.endObject();

		return new Mask(mode, maskPath, opacity, inverted);
	}
}
