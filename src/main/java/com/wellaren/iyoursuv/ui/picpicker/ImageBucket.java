/*
 * An album: its name, its images, and a count that AlbumHelper raises once per image added.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String name;
    public List<ImageItem> items;
}
