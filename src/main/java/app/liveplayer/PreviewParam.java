package app.liveplayer;

/** Where a pusher shows its camera preview (LivePusher.startPreview). */
public class PreviewParam {
}
