/*
 * Turns a list of code strings into Language entries. It keeps the first occurrence of each code
 * in input order and labels each entry with that language's display name in Chinese, taken from
 * Locale.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class LanguageUtils {
    public static List buildLanguageList(List list) {
        List languages = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            boolean exist = false;
            String name = (String) list.get(i);
            // Linear search over the entries built so far; a code that is already present sets
            // exist, and that input is skipped.
            for (int j = 0; j < languages.size(); j++) {
                if (Language.getCode((Language) languages.get(j)).equals(name)){
                    exist = true;
                }
            }
            if (!exist){
                // Example: the inputs "en", "fr", "en" give two entries, and toString prints each
                // one as its code, " - ", then its display name.
                Locale locale = new Locale(name);
                String displayName = locale.getDisplayLanguage(Locale.CHINESE);
                Language language = new Language(name, displayName);
                languages.add(language);
            }
        }
        return languages;
    }

    public static class Language{
        public String code;
        public String displayName;

        public Language(String code,String displayName){
            this.code = code;
            this.displayName = displayName;
        }

        public static String getCode(Language language){
            return language.code;
        }

        public String toString(){
            return code+" - "+displayName;
        }
    }
}
