package app.base.view;

/** Marker of the screens an MVP presenter drives. */
public interface BaseView {
}
