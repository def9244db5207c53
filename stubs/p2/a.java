/* Stand-in for Compose UI's locale span helper under an obfuscated name (plain stand-in): a.a(locale) gives a LocaleSpan. */
package p2;

import android.text.style.LocaleSpan;

import java.util.Locale;

public final class a {
    public static final a a = new a();

    private a() {
    }

    public Object a(Locale locale) {
        return new LocaleSpan(locale);
    }
}
