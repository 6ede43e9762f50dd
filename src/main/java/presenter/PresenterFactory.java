package presenter;

import api.Presenter;

import java.util.List;

/**
 * createPresenter is typed by the requested class, so callers need no cast.
 */
public interface PresenterFactory {
    List<Presenter<?>> getPresenters();
    <PS extends Presenter<?>> PS createPresenter(Class<PS> clazz, PresenterHost host);
}
