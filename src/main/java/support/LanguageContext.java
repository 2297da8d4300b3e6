package support;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import config.AppContextHolder;

/** Wraps a screen's base context in the app language (AppContextHolder.language: the user's choice, else the system's). */
public final class LanguageContext {
    private LanguageContext() {
    }

    public static Context wrap(Context context) {
        String language = AppContextHolder.language;
        if (language == null || language.isEmpty()) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(language.replace('_', '-')));
        return context.createConfigurationContext(configuration);
    }
}
