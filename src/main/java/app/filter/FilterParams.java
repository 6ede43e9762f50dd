/*
 * Holds the settings for one filter: identity and ordering numbers, scale, opacity, an enabled
 * flag, an optional prefix and an expression suffix. The first constructor leaves the expression
 * empty. The second builds an enable clause from a start and an end time.
 */
package app.filter;

public class FilterParams {
    public String filterExpression;
    public float opacity;
    public int index;
    public boolean enabled;
    public String name;
    public int order;
    public String prefix;
    public float scale;

    public FilterParams(String name, int index, int order, float scale, float opacity, boolean enabled) {
        this.filterExpression = "";
        this.name = name;
        this.index = index;
        this.order = order;
        this.scale = scale;
        this.opacity = opacity;
        this.enabled = enabled;
    }

    /**
     * start and end are written as whole numbers between escaped commas. For example, 2 and 5 give
     * ":enable=between(t\,2\,5)" in the stored string.
     */
    public FilterParams(String name, int index, int order, float scale, float opacity, boolean enabled, int start, int end) {
        this.filterExpression = "";
        this.name = name;
        this.index = index;
        this.order = order;
        this.scale = scale;
        this.opacity = opacity;
        this.enabled = enabled;
        // Restricts the filter to the time range between start and end.
        this.filterExpression = ":enable=between(t\\," + start + "\\," + end + ")";
    }

    public String getPrefixToken() {
        // A prefix of "a" yields "a,". While no prefix has been set, this returns an empty string,
        // so the result can be prepended without a null check.
        return this.prefix == null ? "" : this.prefix + ",";
    }

    public float getOpacity() {
        return this.opacity;
    }

    public String getName() {
        return this.name;
    }

    public float getScale() {
        return this.scale;
    }

    public int getIndex() {
        return this.index;
    }

    public int getOrder() {
        return this.order;
    }

    public String getFilterExpression() {
        return this.filterExpression;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
