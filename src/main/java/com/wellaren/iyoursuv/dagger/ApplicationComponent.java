/*
 * Root Dagger component built from ApplicationModule. Components that list it as a dependency can
 * see only what it exposes here: the context, the background executor and the network service.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.library.executor.BackgroundExecutor;

import dagger.Component;

@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    Context getContext();

    BackgroundExecutor getBackgroundExecutor();

    NetService netService();

}
