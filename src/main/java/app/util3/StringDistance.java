/*
 * Scores how alike two texts are: similarity normalizes both texts, then scales their Levenshtein
 * distance by the longer normalized length.
 */
package app.util3;

/**
 * How alike two texts are, from 0 (nothing alike) to 1 (the same): one less the edit distance
 * over the longer length. Case, spaces and punctuation are left out of the comparison.
 */
public final class StringDistance {
    private StringDistance() {
    }

    public static float similarity(String a, String b) {
        String x = normalize(a);
        String y = normalize(b);
        int longer = Math.max(x.length(), y.length());
        // Two texts that normalize to nothing (null, empty, or only punctuation and spaces) count
        // as identical, which also avoids dividing by zero.
        if (longer == 0) {
            return 1f;
        }
        // For example "Kitten!" and "sitting" normalize to "kitten" and "sitting", their distance
        // is 3 and the longer length is 7, so the result is 1 - 3/7 ≈ 0.571.
        return 1f - (float) distance(x, y) / longer;
    }

    /** Levenshtein distance: the fewest inserts, deletes and replacements from x to y. */
    public static int distance(String x, String y) {
        // Only two rows of the edit table are kept, and they are swapped after each row, so
        // previous always holds the last finished row.
        int[] previous = new int[y.length() + 1];
        int[] current = new int[y.length() + 1];
        for (int j = 0; j <= y.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= x.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= y.length(); j++) {
                int replace = previous[j - 1] + (x.charAt(i - 1) == y.charAt(j - 1) ? 0 : 1);
                current[j] = Math.min(replace, Math.min(previous[j] + 1, current[j - 1] + 1));
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[y.length()];
    }

    private static String normalize(String s) {
        return s == null ? "" : s.toLowerCase().replaceAll("[\\p{P}\\p{S}\\s]", "");
    }
}
