package com.wellaren.library.view.dialog.effects;

public enum EffectsType {

    SlideBottom(SlideBottom.class),
    Slidetop(SlideTop.class);

    private final Class<? extends BaseEffects> effectsClazz;

    EffectsType(Class<? extends BaseEffects> clazz) {
        effectsClazz = clazz;
    }

    /**
     * A new effects object of this type, so each play has its own animator set.
     */
    public BaseEffects getEffects() {
        try {
            // newInstance needs a public no-argument constructor in the effects class; if there is
            // none, this throws IllegalStateException.
            return effectsClazz.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create the effects " + effectsClazz.getName(), e);
        }
    }

    /**
     * Same as getEffects, so it returns a new instance on every call.
     */
    public BaseEffects getAnimator() {
        return getEffects();
    }
}
