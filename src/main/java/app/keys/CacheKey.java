/*
 * Keys a cache entry by a target object, compared by identity, and a PageRef source, compared with
 * equals. The volatile valid flag starts true and is left out of equals and hashCode, so changing
 * it from another thread never changes where the key hashes.
 */
package app.keys;

public final class CacheKey
{
	public final Object target;
	public final PageRef source;

	public volatile boolean valid;

	public CacheKey(Object target, PageRef source)
	{
		this.target = target;
		this.source = source;
		valid = true;
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof CacheKey)
		{
			var other = (CacheKey) object;
			return (this.target == other.target) && this.source.equals(other.source);
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return target.hashCode() + source.key.hashCode();
	}
}
