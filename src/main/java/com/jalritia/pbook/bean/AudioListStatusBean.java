/*
 * Fields are public with no checks or defaults for status, so callers must keep status, cur_pos,
 * programList and taskProgram consistent themselves.
 */
package com.jalritia.pbook.bean;

import com.jalritia.pbook.service.Program;

import java.util.List;

/**
 * A list button's play state: its programs, which one plays (cur_pos, taskProgram) and whether.
 */
public class AudioListStatusBean {
    public enum Status {
        PLAY,
        STOP
    }

    public Status status;
    public String multicastype;
    public List<Program> programList;
    public int cur_pos;
    public Program taskProgram;
}
