/*
 * An enum with one constant, which AppConfig.getDictionaryType is expected to return.
 */
package dictionary;

public enum DictionaryType {
    DICTIONARY_KO_VI
}
