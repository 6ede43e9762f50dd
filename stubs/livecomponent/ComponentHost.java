// Stand-in for the live room SDK's plug-in holder: a view of the live page that carries a plug-in component.
package livecomponent;

public interface ComponentHost {
    LiveComponent getComponent();
}
