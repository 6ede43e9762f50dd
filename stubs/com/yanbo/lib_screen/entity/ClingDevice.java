// Stand-in for lib_screen's ClingDevice (DLNA screen casting, not rebuilt): a screen found on the network;
// none is found here.
package com.yanbo.lib_screen.entity;

public class ClingDevice {
}
