/*
 * Declares listing presenters and creating one by class for a host.
 */
package presenter;

import common.PluginService;

import java.util.List;

public interface PresenterFactory {
    List<PluginService<?>> getPresenters();
    <PS extends PluginService<?>> PS createPresenter(Class<PS> clazz, PresenterHost host);
}
