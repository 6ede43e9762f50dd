/*
 * Parses strings such as "size: 1, 2; auto: true" into NamedOption objects and offers helpers for
 * single true/false values. Equality and hashing depend on the name and the values in order.
 */
package upnp.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Named option, both name and values should not contain the following characters: ';' ':' ','
 */
public class NamedOption {
    public String name;
    public String[] values;

    public NamedOption(String name, String[] values) {
        this.name = name;
        this.values = values;
    }

    /**
     * Null or empty input gives an empty array. For "a: 1, 2; c; d:x:y; e: ", "a" yields [1, 2],
     * "c" is skipped for having no colon, "d" is skipped for splitting into three parts, and "e"
     * yields an empty values array. "f:" is skipped too, because split drops the trailing empty
     * part and leaves length 1.
     */
    public static NamedOption[] parseOptions(String options) {
        if (options == null || options.length() == 0)
            return new NamedOption[0];

        List<NamedOption> result = new ArrayList<>();
        try {
            String[] tokens = options.split(";");
            for (String token : tokens) {
                token = token.trim();
                if (token.contains(":")) {
                    String[] nameAndValues = token.split(":");
                    if (nameAndValues.length == 2) {
                        String name = nameAndValues[0].trim();
                        // split drops trailing empty parts; blank items between commas are removed
                        // by the loop below.
                        String[] values = nameAndValues[1].split(",");

                        List<String> nonBlankValues = new ArrayList<>();
                        for (String value : values) {
                            value = value.trim();
                            if (value.length() > 0)
                                nonBlankValues.add(value);
                        }

                        result.add(new NamedOption(name, nonBlankValues.toArray(new String[nonBlankValues.size()])));
                    }
                }
            }
            return result.toArray(new NamedOption[result.size()]);
        } catch (Exception e) {
            // Wraps any runtime failure together with the whole input string.
            throw new IllegalArgumentException("Can't parse options string: " + options, e);
        }
    }

    public String getName() {
        return name;
    }

    public String[] getValues() {
        return values;
    }

    /**
     * True only for exactly one value equal to "false" in any case; an empty values array gives
     * false.
     */
    public boolean isFalse() {
        return getValues().length == 1 && getValues()[0].toLowerCase().equals("false");
    }

    public boolean isTrue() {
        return getValues().length == 1 && getValues()[0].toLowerCase().equals("true");
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when values is empty, as it is for input such as "e:
     * ".
     */
    public String getFirstValue() {
        return getValues()[0];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NamedOption that = (NamedOption) o;

        if (!name.equals(that.name)) return false;
        // Arrays.equals compares the values element by element in order, matching the
        // Arrays.hashCode used in hashCode.
        if (!Arrays.equals(values, that.values)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + Arrays.hashCode(values);
        return result;
    }

    @Override
    public String toString() {
        // Produces "name: v1, v2", which parseOptions reads back as the same single option when no
        // value contains ';', ':' or ','.
        StringBuilder out = new StringBuilder();

        out.append(getName());
        out.append(": ");
        for (Iterator<String> it = Arrays.asList(getValues()).iterator(); it.hasNext(); ) {
            String value = it.next();
            out.append(value);
            if (it.hasNext()) out.append(", ");
        }

        return out.toString();
    }
}
