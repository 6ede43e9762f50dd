/*
 * Carries a song name together with extra, status and notification data, and can be passed between
 * components either by Java serialization or as a Parcelable. writeToParcel writes the name and
 * then the three objects in a fixed order, and the Parcel constructor reads them back in that same
 * order. The three constructors differ only in where the extra and notification data come from.
 */
package com.jalritia.pbook.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.jalritia.pbook.bean.radio.bdradio.ISongConstant;
import com.jalritia.pbook.bean.radio.bdradio.RadioStatus;
import com.jalritia.pbook.bean.radio.bdradio.SongExtraInfo;
import com.jalritia.pbook.bean.radio.bdradio.SongNotificationInfo;

import java.io.Serializable;

import app.util3.StringUtils;

public class SongInfo implements  Serializable, ISongConstant, Parcelable{

	private static final long serialVersionUID = 1L;
	//歌曲名称
	public String songName;
	public SongExtraInfo extraInfo;
	//电台播放状态
	public RadioStatus radioStatus;
	//通知栏信息
	public SongNotificationInfo notificationInfo;

	public SongInfo(@NonNull String songName, @NonNull int busType) {
		// Builds a fresh SongExtraInfo from -100 and then overwrites its busType with the given
		// value.
		extraInfo = new SongExtraInfo<>(-100);
		radioStatus = new RadioStatus();
		notificationInfo = new SongNotificationInfo();
		this.songName = songName;
		this.extraInfo.busType = busType;
	}

	public SongInfo(@NonNull String songName, @NonNull SongExtraInfo busType) {
		extraInfo = busType;
		radioStatus = new RadioStatus();
		notificationInfo = new SongNotificationInfo();
		this.songName = songName;
	}

	public SongInfo(@NonNull String songName, @NonNull SongExtraInfo busType,SongNotificationInfo notificationInfo) {
		extraInfo = busType;
		radioStatus = new RadioStatus();
		// Unlike the other two constructors, this one keeps the caller's notification info instead
		// of creating a new one.
		this.notificationInfo = notificationInfo;
		this.songName = songName;
	}
	
	public boolean isNotEmpty() {
		return !StringUtils.isEmpty(songName);
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(songName);
		// Each of the three objects goes through writeSerializable, so their classes must be
		// Serializable.
		parcel.writeSerializable(extraInfo);
		parcel.writeSerializable(radioStatus);
		parcel.writeSerializable(notificationInfo);

    }

    public SongInfo(Parcel in){
		// Reads in exactly the order writeToParcel writes; changing one order without the other
		// mixes up the fields.
		songName=in.readString();
		extraInfo= (SongExtraInfo) in.readSerializable();
		radioStatus= (RadioStatus)in.readSerializable();
		notificationInfo= (SongNotificationInfo) in.readSerializable();
	}

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {

        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }


        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}
