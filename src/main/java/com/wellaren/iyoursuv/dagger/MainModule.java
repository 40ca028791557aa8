/*
 * Empty Dagger module that MainComponent installs; it contributes no bindings.
 */
package com.wellaren.iyoursuv.dagger;

import dagger.Module;

@Module
public class MainModule {
}
