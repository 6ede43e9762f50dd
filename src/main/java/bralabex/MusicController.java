/*
 * Builds the player's song list from the view's BralabexBean list, hands it to the list button to
 * play, and follows the button's statuses to start and stop the disc spin on the disc pages. init
 * must run first, because it sets listButton, which playAt, playNext and playPrevious read.
 * Statuses come in through handleStatus, and applyStatus turns them into a broadcast that sendAni
 * sends with the view's context.
 */
package bralabex;

import android.content.Intent;
import android.view.View;

import com.jalritia.pbook.activity.courseactivity.coursestep.BralabexDiscFragment;
import com.jalritia.pbook.bean.AudioListStatusBean;
import com.jalritia.pbook.bean.DiscAniBean;
import com.jalritia.pbook.bean.course.BralabexBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.AudioListImageView;

import java.util.ArrayList;
import java.util.List;

import app.bralabex.PlayerPageView;

/**
 * The songs of the disc player: hands the playlist to the play/pause list button, drives
 * previous/next, and tells the disc pages (by broadcast) which disc spins.
 */
public class MusicController {
    /** Program type of the disc player's songs; the screen stops this type on exit. */
    public static final int PROGRAM_TYPE = 8;
    public PlayerPageView view;
    public AudioListImageView listButton;

    public MusicController(PlayerPageView view) {
        this.view = view;
    }

    public void init() {
        listButton = view.getListImageView();
        // Each song becomes a Program of PROGRAM_TYPE with its url, title and picture, all with
        // autoPlay, in list order. That order is what lets a position from the view index the same
        // song here.
        List<Program> programs = new ArrayList<>();
        for (BralabexBean bean : view.getPlayList()) {
            Program program = new Program(bean.url, PROGRAM_TYPE);
            program.title = bean.title;
            program.pic = bean.pic;
            program.autoPlay = true;
            // the list's type, by which the list button knows the service plays one of its songs
            program.multicastType = MusicController.class.getName();
            programs.add(program);
        }
        listButton.setProgramList(programs);
        listButton.bindManager(view.getBtnManager());
        // Both buttons leave previous and next to the view's button manager; they do not go
        // through this class's playPrevious and playNext.
        view.getPlayButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getBtnManager().playPrevious();
            }
        });
        view.getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getBtnManager().playNext();
            }
        });
        // With no songs nothing is started, so getPosition is never used as an index into an empty
        // list.
        if (!programs.isEmpty()) {
            playAt(view.getPosition());
        }
    }

    public void playAt(int pos) {
        listButton.playProgramAt(pos);
    }

    /** The song after the one last started (the list button hands its own next back to the screen). */
    public void playNext() {
        int size = view.getPlayList().size();
        if (size > 0) {
            // % size wraps past the end: with 5 songs and firstSong 4, the next is (4 + 1) % 5 =
            // 0. size is checked first so an empty list never divides by zero.
            playAt((listButton.firstSong + 1) % size);
        }
    }

    public void playPrevious() {
        int size = view.getPlayList().size();
        if (size > 0) {
            // Adding size keeps the left side from going negative, since Java's % keeps the sign:
            // with 5 songs and firstSong 0, the previous is (0 - 1 + 5) % 5 = 4.
            playAt((listButton.firstSong - 1 + size) % size);
        }
    }

    /** A status from the list button: the disc of the current song spins while it plays. */
    public void handleStatus(AudioListStatusBean status) {
        // the status has loaded: the progress views start from zero (not in init: they are set up after it)
        view.hideLoadingView();
        applyStatus(status);
    }

    public void applyStatus(AudioListStatusBean status) {
        // No status, or a status with no song, is treated as nothing playing: the stop action goes
        // out with no extra.
        if (status == null || status.taskProgram == null) {
            sendAni(BralabexDiscFragment.ACTION_ANI_STOP, null);
            return;
        }
        DiscAniBean ani = new DiscAniBean();
        ani.url = status.taskProgram.url;
        // isAni is true only in PLAY; any other status still sends the song's url, but with isAni
        // false.
        ani.isAni = status.status == AudioListStatusBean.Status.PLAY;
        sendAni(BralabexDiscFragment.ACTION_ANI_END, ani);
    }

    public void sendAni(String action, DiscAniBean ani) {
        Intent intent = new Intent(action);
        // The extra is left off when ani is null, as for the stop action.
        if (ani != null) {
            intent.putExtra(BralabexDiscFragment.EXTRA_ANI_KEY, ani);
        }
        view.onGetContext().sendBroadcast(intent);
    }
}
