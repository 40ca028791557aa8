/*
 * Essence level screen that needs only the NetworkView network-error toast.
 */
package com.wellaren.iyoursuv.ui.view;

public interface PostEssenceLevelView extends NetworkView {

}
