/*
 * Groups four TranscodePlayUrl entries, one for each quality tier from low to ultra, as the play
 * links of a feed entry. Every tier is public and may be null: the no-argument constructor leaves
 * all four null, and the full constructor stores whatever it is given. toString nests each tier's
 * own text.
 */
package app.feed.bean;

public final class PlayUrlInfo {
    public TranscodePlayUrl lowDefinition;
    public TranscodePlayUrl standardDefinition;
    public TranscodePlayUrl highDefinition;
    public TranscodePlayUrl ultraDefinition;

    public PlayUrlInfo(TranscodePlayUrl lowDefinition, TranscodePlayUrl standardDefinition, TranscodePlayUrl highDefinition, TranscodePlayUrl ultraDefinition)
    {
        super();
        this.lowDefinition = lowDefinition;
        this.standardDefinition = standardDefinition;
        this.highDefinition = highDefinition;
        this.ultraDefinition = ultraDefinition;
    }

    /**
     * All four tiers start null, so a caller picking a quality must check the one it wants.
     */
    public PlayUrlInfo()
    {
        lowDefinition = null;
        standardDefinition = null;
        highDefinition = null;
        ultraDefinition = null;
    }

    public TranscodePlayUrl getHighDefinition()
    {
        return highDefinition;
    }

    public TranscodePlayUrl getLowDefinition()
    {
        return lowDefinition;
    }

    public TranscodePlayUrl getStandardDefinition()
    {
        return standardDefinition;
    }

    public TranscodePlayUrl getUltraDefinition()
    {
        return ultraDefinition;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Output uses the short keys lld, lsd, lhd and lud in place of field names, in the order
        // low, standard, high, ultra; a missing tier prints as null.
        sb.append("PlayUrlInfo{lld=");
        sb.append(lowDefinition);
        sb.append(",lsd=");
        sb.append(standardDefinition);
        sb.append(",lhd=");
        sb.append(highDefinition);
        sb.append(",lud=");
        sb.append(ultraDefinition);
        sb.append("}");
        return sb.toString();
    }
}
