/*
 * Gives the fixed paths and file Uris under PathManager.photoDir for the three picture files of a
 * comment.
 */
package com.jalritia.pbook.bean.newspaper;

import android.net.Uri;

import java.io.File;

import app.util2.PathManager;

/**
 * Where the picture picked for a paper comment is kept on its way: the photo taken, the cropped
 * copy, and the copy sent to the server.
 */
public class PicselectorBean {
    public static String photosrcuri_filepath = getImagePath() + "photosrc.png";
    /**
     * Static fields initialise in the order they are written, on first use of the class. Each Uri
     * is built from the path just above it, and photoDir is read only once, so later changes to it
     * are not picked up.
     */
    public static Uri photosrcuri = Uri.fromFile(new File(photosrcuri_filepath));
    public static String cropfilepath = getImagePath() + "crop.png";
    public static Uri cropuri = Uri.fromFile(new File(cropfilepath));
    public static String crop4net_filepath = getImagePath() + "crop4net.png";

    public static String getImagePath() {
        return PathManager.photoDir;
    }
}
