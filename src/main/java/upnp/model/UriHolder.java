/*
 * Wraps a java.net.URI built from a string in which spaces are escaped first; equality, hashing
 * and text all come from the wrapped URI.
 */
package upnp.model;

import java.net.URI;

public class UriHolder {
    public URI uri;

    public UriHolder(URI uri) {
        this.uri = uri;
    }

    public static UriHolder parse(String uri) {
        if (uri == null) {
            return null;
        }
        uri = uri.replaceAll(" ", "%20");
        return new UriHolder(URI.create(uri));
    }

    public URI getUri() {
        return uri;
    }

    /**
     * Defers to URI.equals, which compares the parsed components rather than the raw input string.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UriHolder that = (UriHolder) o;

        if (!uri.equals(that.uri)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return getUri().toString();
    }
}
