package com.wellaren.iyoursuv.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scope marker: bindings carrying it live as long as one activity component.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
