// Stand-in for Flutter's LocalizationChannel handler, which the host implements.
package localization;

public interface LocalizationHandler {
    String getString(String key, String locale);
}
