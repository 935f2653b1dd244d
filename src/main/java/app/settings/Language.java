/*
 * Lists the supported UI languages, each with a display name, a two-letter code and a numeric id.
 * A shared lookup maps an id or a code back to a constant and falls back to English when nothing
 * matches.
 */
package app.settings;

public enum Language {
    
    ENGLISH     ( "english",    "en",   0),
    RUSSIAN     ( "russian",    "ru",   1),
    GERMAN      ( "german",     "de",   2),
    SPANISH     ( "spanish",    "es",   3),
    PORTUGUESE  ( "portuguese", "pt",   4),
    FRENCH      ( "french",     "fr",   5),
    ITALIAN     ( "italian",    "it",   6);
    
    public static final LanguageLookup LOOKUP = new LanguageLookup();
    
    private final int id;
    private final String displayName;
    private final String code;
    
    /**
     * The id is passed last and kept apart from the ordinal, and the lookups compare this field,
     * not the declaration order.
     */
    Language(String displayName, String code, int id) {
        this.displayName = displayName;
        this.code = code;
        this.id = id;
    }
    
    public final String getDisplayName() {
        return displayName;
    }
    
    public final int getId() {
        return id;
    }
    
    public final String getCode() {
        return code;
    }
    
    public static final class LanguageLookup {
    
        private LanguageLookup() {
            // not create
        }
    
        public final Language fromId(int id) {
            Language language = null;
        
            for (Language value : Language.values()) {
                if (value.getId() == id) {
                    language = value;
                    break;
                }
            }
        
            return language != null ? language : ENGLISH;
        }
    
    
        /**
         * Codes are compared exactly and case-sensitively, so "DE" or a null argument finds
         * nothing and yields ENGLISH, while "de" yields GERMAN.
         */
        public final Language fromCode(String localeStr) {
            Language language = null;
        
            for (Language value : Language.values()) {
                if (value.getCode().equals(localeStr)) {
                    language = value;
                    break;
                }
            }
        
            return language != null ? language : ENGLISH;
        }
    }
}
