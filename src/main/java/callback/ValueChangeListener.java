package callback;

// data/ui对象值变化监听接口
public interface ValueChangeListener 
{
	/**
	 * simple value change
	 * */
	void onValueChanged(boolean suc,Object value);
}
