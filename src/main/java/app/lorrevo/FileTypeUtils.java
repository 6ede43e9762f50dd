/*
 * Sorts file names or URLs by their ending, ignoring case, either into media type codes or against
 * a list of extensions.
 */
package app.lorrevo;

import java.util.ArrayList;
import java.util.List;

public class FileTypeUtils {
	public static List<String> VIDEO_EXTENSIONS = new ArrayList<String>();
	static{
		//视频
		VIDEO_EXTENSIONS.add("mp4");
	}

	/**
	 * 根据文件后缀来划分类型。
	 * @param url 文件名
	 * @return 0 未定,1 视频，2 音频,3 图片
     */
	public static String getMediaType(String url){
		// Matches the suffix only, with no dot required: "a.MP4" and "xmp4" both give "1". url
		// must not be null.
		if(url.toLowerCase().endsWith("mp4")){//视频
			return "1";
		}else if(url.toLowerCase().endsWith("mp3")){//音频
			return "2";
		}else if(url.toLowerCase().endsWith("jpg") || url.toLowerCase().endsWith("png") || url.toLowerCase().endsWith("bmp")){//图片
			return "3";
		}
		return "0";
	}

	public static boolean endsWithAnyOf(String str, List<String> extensions) {
		// A null string or null list gives false.
		if (str != null && extensions != null) {
			for (String ext : extensions) {
				if (str.toLowerCase().endsWith(ext.toLowerCase())) {
					return true;
				}
			}
		}
		return false;
	}

}
