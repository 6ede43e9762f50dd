/*
 * Rows of the table courserescachebean, whose name differs from the class name. Each row locates a
 * downloaded resource by resrootpath and resname, and keeps its expected byte count as text in
 * resize.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;
import java.io.File;

@Table(name = "courserescachebean")
public class LorreVoCacheBean {
    public String catalogdate;
    public String courseid;
    public String coursename;
    public String createdate;
    public String modelid;
    public String periodid;
    public String periodname;
    public String resize;
    public String resname;
    public String resrootpath;
    public String restype;
    public String stepid;
    public String type;
    public String url;

    private int id;

    /** The resource is on disk whole: its file is there with the size recorded for it. */
    public boolean isCached() {
        // If any of the three fields is missing, the file can't be located or measured, so it
        // counts as not cached.
        if (resrootpath == null || resname == null || resize == null) {
            return false;
        }
        File file = new File(resrootpath, resname);
        try {
            // For example, resize "2048" with a 2048-byte file gives true, while a 1500-byte
            // partial file gives false.
            return file.exists() && file.length() == Long.parseLong(resize);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
