/*
 * Static pass-through that attaches a Person array to a ShortcutInfo.Builder and returns the
 * builder for chaining.
 */
package app.shortcut;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsSetter {

    public static ShortcutInfo.Builder setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        return builder.setPersons(persons);
    }
}
