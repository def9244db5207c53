/*
 * Factory used by the component system. Kind 0 assembles a HeartBeatController from the context,
 * the app's storage key, the set of SdkHelper components, a UserAgentInfo provider and an executor
 * resolved from the held component. Any other kind hands the same component and updater to
 * RemoteConfigRegistrar.a.
 */
package app.core;

import android.content.Context;

import app.AppInfo;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import component.Component;
import component.ComponentRegistrar;

import reference.ReferenceUpdater;

import useragent.UserAgentInfo;

import java.util.concurrent.Executor;

public final class HeartBeatRegistrar implements ComponentRegistrar {
    public final int kind;
    public final Component component;

    public HeartBeatRegistrar(Component component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object create(ReferenceUpdater referenceUpdater) {
        int kind = this.kind;
        Component component = this.component;
        switch(kind) {
            case 0:
                // UserAgentInfo is passed as a provider and fetched only when a heartbeat is
                // stored.
                return new HeartBeatController((Context) referenceUpdater.get(Context.class), ((AppInfo) referenceUpdater.get(AppInfo.class)).getStorageKey(), referenceUpdater.setOf(Component.of(SdkHelper.class)), referenceUpdater.getProvider(UserAgentInfo.class), (Executor) referenceUpdater.resolve(component));
            default:
                return RemoteConfigRegistrar.a(component, referenceUpdater);
        }
    }
}
