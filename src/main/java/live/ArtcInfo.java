/*
 * Holds the two interactive-live pull addresses, the normal URL and the H5 URL, in public mutable
 * fields with getters.
 */
package live;

public final class ArtcInfo {
    public ArtcInfo(String artcUrl, String artcH5Url) {
        this.artcUrl = artcUrl;
        this.artcH5Url = artcH5Url;
    }

    /**
     * A default instance starts with empty strings rather than null until its fields are assigned.
     */
    public ArtcInfo() {
        this.artcUrl = "";
        this.artcH5Url = "";
    }

    public String artcUrl;

    /**
     * 互动直播H5拉流地址
     */
    public String artcH5Url;

    public String getArtcH5Url() {
        return artcH5Url;
    }

    public String getArtcUrl() {
        return artcUrl;
    }

    @Override
    public String toString() {
        return "ArtcInfo{artcUrl=" + artcUrl + "," + "artcH5Url=" + artcH5Url + "}";
    }
}
