/*
 * Holds one image's path and whether the picker grid has it selected.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public boolean selected = false;
}
