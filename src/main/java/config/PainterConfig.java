package config;

import org.json.JSONObject;

/**
 * The remote config's "aipainter" object, stored when the config arrives.
 */
public final class PainterConfig {
    public static JSONObject config;
}
