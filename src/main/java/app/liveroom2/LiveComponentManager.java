/*
 * Keeps a list of live components and fills it from the prototype's hook providers and from the
 * holders in a view tree. After each bulk add it re-sorts the list by getOrder, ascending. Each
 * dispatch method wraps one LiveComponent callback in a Consumer and runs it through
 * forEachComponent, so every component gets the call in list order, lowest order first. Loading,
 * registration and dispatch all share the same ArrayList. Adding to it while a dispatch is
 * iterating makes the iterator throw ConcurrentModificationException.
 */
package app.liveroom2;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.standard.liveroom.lib.LiveHook;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import callback.Consumer;
import event.EventDispatcher;
import hook.ComponentProvider;

import app.room.model.RoomDetail;

/**
 * 管理直播组件并向其分发生命周期回调
 */

public class LiveComponentManager extends EventDispatcher {
    public final List<LiveComponent> components = new ArrayList<>();

    public void loadComponents() {
        // If LivePrototype.j().k() gives null, nothing is added and the list is left unsorted.
        LiveHook tmpl = LivePrototype.j().k();
        if (tmpl == null)
            return;
        
        // Providers that return null are skipped. Every non-null component is appended, with no
        // check for duplicates.
        for (ComponentProvider holder : tmpl.b()) {
            LiveComponent component = holder.getComponent();
            if (component != null) {
                components.add(component);
            }
        }
        // Sorting after the loop means dispatch order follows getOrder even when providers return
        // components out of order.
        sortByOrder();
        return;
    }

    public final void forEachComponent(Consumer<LiveComponent> consumer) {
        for (LiveComponent component : components) {
            consumer.accept(component);
        }
    }

    /**
     * Stops at the first component that returns true, so later components are not asked. An empty
     * list gives false.
     */
    public boolean anyConsumesBackPress() {
        boolean result = false;
        for (LiveComponent component : components) {
            if (component.consumesBackPress()) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void registerView(@NonNull View view) {
        List<LiveComponent> viewComponentList = collectComponents(view);
        // Appends without removing earlier entries, so registering the same view twice adds its
        // components twice.
        components.addAll(viewComponentList);
        sortByOrder();
    }

    /**
     * 统计所有View和子View作用域内的组件，
     * 并存储到集合中。注意，如果当前View和子View都是组件，
     * 都会被统计
     *
     * @param view 当前View
     * @return 返回组件列表
     */
    public final List<LiveComponent> collectComponents(View view) {
        List<LiveComponent> results = new ArrayList<>();
        // A holder that is also a ViewGroup is added before its children, giving a pre-order walk.
        // For example, a holder group with two holder children yields parent, child 0, child 1.
        if (view instanceof ComponentHolder) {
            results.add(((ComponentHolder) view).getComponent());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                results.addAll(collectComponents(child));
            }
        }
        return results;
    }

    public void dispatchConfigurationChanged(final Configuration newConfig) {
        forEachComponent(new Consumer<LiveComponent>() {
            @Override
            public void accept(LiveComponent component) {
                component.onConfigurationChanged(newConfig);
            }
        });
    }

    public void dispatchCreate() {
        forEachComponent(new Consumer<LiveComponent>() {
            @Override
            public void accept(LiveComponent component) {
                component.onCreate();
            }
        });
    }

    public void dispatchPause() {
        forEachComponent(new Consumer<LiveComponent>() {
            @Override
            public void accept(LiveComponent component) {
                component.onPause();
            }
        });
    }

    public void dispatchDestroy() {
        forEachComponent(new Consumer<LiveComponent>() {
            @Override
            public void accept(LiveComponent component) {
                component.onDestroy();
            }
        });
    }

    public void dispatchActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        forEachComponent(new Consumer<LiveComponent>() {
            @Override
            public void accept(LiveComponent component) {
                component.onActivityResult(requestCode, resultCode, data);
            }
        });
    }

    public void dispatchMessage(final String message) {
        forEachComponent(new Consumer<LiveComponent>() {
            @Override
            public void accept(LiveComponent component) {
                component.onMessage(message);
            }
        });
    }

    public void dispatchSignal(final RoomDetail roomDetail) {
        forEachComponent(new Consumer<LiveComponent>() {
            @Override
            public void accept(LiveComponent component) {
                component.onSignal(roomDetail);
            }
        });
    }

    public void dispatchResume() {
        forEachComponent(new Consumer<LiveComponent>() {
            @Override
            public void accept(LiveComponent component) {
                component.onResume();
            }
        });
    }

    /**
     * Components built on BaseLiveComponent fill their fields in onAttach, so their helper methods
     * need this dispatch to have run before they are used.
     */
    public void dispatchAttach(@NonNull final a_2 liveRoom) {
        forEachComponent(new Consumer<LiveComponent>() {
            @Override
            public void accept(LiveComponent component) {
                component.onAttach(liveRoom);
            }
        });
    }

    public final void sortByOrder() {
        Collections.sort(components, new Comparator<LiveComponent>() {
            @Override
            public int compare(LiveComponent o1, LiveComponent o2) {
                // Subtraction compare: orders 1 and 5 give -4, which puts the order-1 component
                // first. Collections.sort is stable, so equal orders keep insertion order. Values
                // far enough apart, such as Integer.MIN_VALUE against a positive order, overflow
                // int and flip the sign.
                return o1.getOrder() - o2.getOrder();
            }
        });
    }
}
