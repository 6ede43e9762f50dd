// Stand-in for the live room SDK's component holder: a view of the live page that carries a component.
package component;

public interface ComponentHolder {
    Component getComponent();
}
