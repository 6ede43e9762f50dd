/*
 * A calendar cell holding its state, its date and its grid row and column, made Parcelable so it
 * can be passed in a Bundle or Intent. The parcel constructor reads fields in the order
 * writeToParcel writes them, so both must change together.
 */
package com.jalritia.pbook.widget.cardcalendar;

import android.os.Parcel;
import android.os.Parcelable;

public class Day implements Parcelable {

    public State state;
    public CalendarDate date;
    public int row;
    public int column;

    public Day(State state, CalendarDate date, int row, int column) {
        this.state = state;
        this.date = date;
        this.row = row;
        this.column = column;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The state is written as its ordinal, with -1 for null, so the order of the State
        // constants must match between writing and reading.
        out.writeInt(state == null ? -1 : state.ordinal());
        // CalendarDate is Serializable, so it is written with Java serialization rather than field
        // by field.
        out.writeSerializable(date);
        out.writeInt(row);
        out.writeInt(column);
    }

    public Day(Parcel in) {
        int tmpState = in.readInt();
        // -1 restores null; any other value indexes State.values().
        this.state = tmpState == -1 ? null : State.values()[tmpState];
        this.date = (CalendarDate) in.readSerializable();
        this.row = in.readInt();
        this.column = in.readInt();
    }

    public static final Parcelable.Creator<Day> CREATOR = new Parcelable.Creator<Day>() {

        @Override
        public Day createFromParcel(Parcel source) {
            return new Day(source);
        }

        @Override
        public Day[] newArray(int size) {
            return new Day[size];
        }
    };

    public CalendarDate getDate() {
        return date;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public State getState() {
        return state;
    }

    public void setDate(CalendarDate date) {
        this.date = date;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setState(State state) {
        this.state = state;
    }
}
