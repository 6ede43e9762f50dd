/*
 * Null-aware checks for simple boxed values and for whether two values count as the same.
 */
package callback;

public class ValueUtils
{
	public static boolean isSimpleValue(Object obj)
	{
		if(obj==null)
		{
			return false;
		}
		else
		{
			return obj instanceof String||obj instanceof Boolean||obj instanceof Integer||obj instanceof Double||obj instanceof Float;
		}
	}
	
	public static boolean isSameValue(Object first,Object second)
	{
		if(first==null&&second==null)
		{
			return true;
		}
		
		if(first==null&&second!=null)
		{
			if(isSimpleValue(second))
			{
				return false;
			}
		}
		
		if(first!=null&&second==null)
		{
			if(isSimpleValue(first))
			{
				return false;
			}
		}
		
		if(first!=null&&second!=null)
		{
			if(second instanceof String)
			{
				return first.equals(second);
			}
			else
			{
				return first==second;
			}
		}
		
		// Reached when exactly one side is null and the other is not simple, such as null and a
		// list, which count as the same.
		return true;
	}
}
