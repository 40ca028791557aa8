// Stand-in for Icepick (icepick), which no registry serves: @State fields are saved and restored by reflection.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies the {@link State} fields of an object (its class and superclasses) into a Bundle and
 * back, under the key "declaring class name.field name". Field types: primitives, CharSequence,
 * Bundle, Parcelable and Serializable (which covers boxed values, primitive arrays and lists).
 */
public class Icepick {
    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
        if (target == null || state == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!isStateField(field)) {
                    continue;
                }
                put(state, key(field), read(field, target));
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static void restoreInstanceState(Object target, Bundle state) {
        if (target == null || state == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!isStateField(field) || !state.containsKey(key(field))) {
                    continue;
                }
                Object value = state.get(key(field));
                if (value == null && field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot restore " + key(field), e);
                }
            }
        }
    }

    private static boolean isStateField(Field field) {
        return field.isAnnotationPresent(State.class) && !Modifier.isStatic(field.getModifiers());
    }

    private static String key(Field field) {
        return field.getDeclaringClass().getName() + "." + field.getName();
    }

    private static Object read(Field field, Object target) {
        try {
            // setAccessible lets this stub save and restore private fields as well. Icepick
            // rejects private @State fields, because its generated helpers read and write the
            // fields directly.
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot save " + key(field), e);
        }
    }

    private static void put(Bundle state, String key, Object value) {
        if (value == null) {
            state.putString(key, null);
        } else if (value instanceof CharSequence) {
            state.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            state.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            state.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            state.putSerializable(key, (Serializable) value);
        } else {
            // Here an unsupported field type fails only at run time, when a value is saved.
            // Icepick's annotation processor reports such a field as an error at compile time.
            throw new IllegalArgumentException("@State field of unsupported type: " + key + " (" + value.getClass() + ")");
        }
    }
}
